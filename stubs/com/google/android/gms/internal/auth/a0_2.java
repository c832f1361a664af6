// Stand-in for Play services' auth client: only the members this project calls.
package com.google.android.gms.internal.auth;

public class a0_2 extends com.google.android.gms.common.internal.g_2 {
    public a0_2() {
        super(c0_2.DESCRIPTOR, false, c0_2::new);
    }
}
