// Stand-in for Play services TaskApiCall: only the members this project calls.
package com.google.android.gms.common.api.internal;

public class u_2 {
    public final q_2 remoteCall;

    u_2(q_2 remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static t_2 builder() {
        return new t_2();
    }
}
