// Stand-in for Play services Api: only the members this project calls.
package com.google.android.gms.common.api;

public class i_2 {
    public final e3.b_2 clientBuilder;

    public i_2(String name, e3.b_2 clientBuilder, h_2 clientKey) {
        this.clientBuilder = clientBuilder;
    }
}
