// Stand-in for Play services identity authorization options: only the members this project calls.
package com.google.android.gms.auth.api.identity;

public class zbc implements com.google.android.gms.common.api.e_2 {
    private final String sessionId;

    public zbc(String sessionId) {
        this.sessionId = sessionId;
    }

    public String zbb() {
        return sessionId;
    }
}
