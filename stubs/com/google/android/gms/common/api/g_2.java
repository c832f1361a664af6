// Stand-in for Play services Api.Client: only the members this project calls.
package com.google.android.gms.common.api;

public interface g_2 {
}
