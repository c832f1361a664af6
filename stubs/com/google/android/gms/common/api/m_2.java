// Stand-in for Play services GoogleApi.Settings: only the members this project calls.
package com.google.android.gms.common.api;

import android.os.Looper;

public class m_2 {
    public final Looper b;

    public m_2(com.google.android.gms.common.api.internal.r_2 mapper, Looper looper) {
        this.b = looper;
    }
}
