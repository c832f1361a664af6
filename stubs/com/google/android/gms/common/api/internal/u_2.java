// Stand-in for Play services TaskApiCall: only the members this project calls.
package com.google.android.gms.common.api.internal;

public class u_2 {
    public final q_2 remoteCall;
    public final c3.d_2[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    u_2(q_2 remoteCall, c3.d_2[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.remoteCall = remoteCall;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public static t_2 builder() {
        return new t_2();
    }
}
