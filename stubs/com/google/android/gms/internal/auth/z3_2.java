// Stand-in for Play services' auth client: only the members this project calls.
package com.google.android.gms.internal.auth;

public class z3_2 extends com.google.android.gms.common.internal.g_2 {
    public z3_2() {
        super(b4_2.DESCRIPTOR, false, b4_2::new);
    }
}
