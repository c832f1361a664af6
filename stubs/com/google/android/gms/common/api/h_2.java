// Stand-in for Play services Api.ClientKey: only the members this project calls.
package com.google.android.gms.common.api;

public class h_2 {
}
