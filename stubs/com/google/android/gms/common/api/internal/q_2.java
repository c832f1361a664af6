// Stand-in for Play services RemoteCall: only the members this project calls.
package com.google.android.gms.common.api.internal;

public interface q_2 {
    void e(com.google.android.gms.common.api.g_2 client, Object taskSource);
}
