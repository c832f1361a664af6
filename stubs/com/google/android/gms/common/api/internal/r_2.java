// Stand-in for Play services StatusExceptionMapper: only the members this project calls.
package com.google.android.gms.common.api.internal;

public interface r_2 {
}
