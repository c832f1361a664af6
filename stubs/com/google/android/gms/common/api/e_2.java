// Stand-in for Play services Api.ApiOptions: only the members this project calls.
package com.google.android.gms.common.api;

public interface e_2 {
}
