// Stand-in for Play services ApiException: only the members this project calls.
package com.google.android.gms.common.api;

public class j_2 extends Exception {
    public final Status status;

    public j_2(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
