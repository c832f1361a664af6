// Stand-in for Play services GoogleApi: only the members this project calls.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.u_2;

public class n_2 {
    public final Context context;
    public final i_2 api;
    public final e_2 options;
    public final m_2 settings;

    public n_2(Context context, Activity activity, i_2 api, e_2 options, m_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Object getApiOptions() {
        return options;
    }

    /**
     * This stub builds the client and runs the call at once on the caller's thread, where Play
     * services' GoogleApi queues the call and connects first.
     */
    public z3.e_2 doRead(u_2 call) {
        z3.f_2 source = new z3.f_2();
        g_2 client = api.clientBuilder.buildClient(context, settings.b);
        try {
            call.remoteCall.e(client, source);
        } catch (Exception e) {
            if (!source.getTask().isComplete()) {
                source.a(e);
            }
        }
        return source.getTask();
    }
}
