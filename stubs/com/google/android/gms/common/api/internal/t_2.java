// Stand-in for Play services TaskApiCall.Builder: only the members this project calls.
package com.google.android.gms.common.api.internal;

public class t_2 {
    public q_2 a;
    public boolean b = true;
    public c3.d_2[] c;
    public int d;

    public u_2 a() {
        if (a == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new u_2(a);
    }
}
