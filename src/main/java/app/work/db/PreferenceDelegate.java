/*
 * Bundles several helpers in one class: kind chooses the behaviour, and the untyped fields target
 * and data hold its state. Database kinds keep a y_2 in target and either an InsertAdapter or, for
 * kind 3, an identity-based set in data. getLongPreference reads from that y_2, and
 * insertPreference writes through the adapter in a fixed call order. Other kinds hold a
 * length-checked tag, an ordered l4.k_2 pair, a TextView, a Boolean with a k7.m_2 for
 * buildPreference, or a callback with a Handler for notifyStateChanged. e sends binder requests
 * for kinds 5, 6, 7 and all others, reading its request from data.
 */
package app.work.db;

import android.database.Cursor;
import android.os.Handler;
import android.os.Parcel;
import android.widget.TextView;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.internal.auth.b4_2;
import com.google.android.gms.internal.auth.c0_2;
import com.google.android.gms.internal.auth.f0_2;
import com.google.android.gms.internal.auth.n0_2;
import com.google.android.gms.internal.auth.q0_2;
import com.google.android.gms.internal.auth.z3_2;

import app.dispatch.a1_2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import u1.a0_2;
import u1.y_2;

public final class PreferenceDelegate implements com.google.android.gms.common.api.internal.q_2 {
    public Object data;
    public Object target;
    public int kind;

    public PreferenceDelegate(int kind) {
        this.kind = kind;
    }

    public PreferenceDelegate(y_2 database, int kind) {
        this.kind = kind;
        // Every kind except 3 gets an InsertAdapter built with this delegate, the database and 1.
        if (kind != 3) {
            target = database;
            data = new InsertAdapter(this, database, 1);
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        target = database;
        // Membership in this set is by reference (==), not equals, so two equal but distinct
        // objects can both be in it.
        Set set = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        data = set;
    }

    public PreferenceDelegate(String tag) {
        this(tag, 0);
    }

        public PreferenceDelegate(String tag, int unused) {
            kind = 4;
            // A tag of up to 23 characters is accepted; a 24-character tag throws with the length
            // limit in the message.
            if (tag.length() <= 23) {
                target = tag;
                data = null;
            } else {
                throw new IllegalArgumentException(String
                        .format("tag \"%s\" is longer than the %d character maximum", tag, 23));
            }
        }

        public PreferenceDelegate(l4.k_2 lower, l4.k_2 upper) {
            kind = 9;
            // Ordered by field a; equal values are allowed, and a lower bound above the upper one
            // throws.
            if (lower.a <= upper.a) {
                target = lower;
                data = upper;
            } else {
                throw new IllegalArgumentException();
            }
        }

        public PreferenceDelegate(Object target,
                                  final int kind,
                                  final Object data) {
            this.kind = kind;
            this.target = target;
            this.data = data;
        }

    public PreferenceDelegate(TextView textView) {
        kind = 1;
        // Calling getClass makes a null TextView throw NullPointerException before it is stored.
        textView.getClass();
        target = textView;
    }

    public final k7.b_2 buildPreference() {
        String string = "";
        // Only target is checked, so data may be null. With a null target the message reads
        // "Missing required properties: sampleToLocalSpanStore". target must be a Boolean, or the
        // cast below fails.
        if (target == null) {
            string = string.concat(" sampleToLocalSpanStore");
        }

        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }

        return new k7.b_2((Boolean) target, (k7.m_2) data);
    }

    public final void notifyStateChanged(l0.g_2 result) {
        final int status = result.b;
        // Status 0 posts an l0.a_2 carrying result.a; any other status posts an
        // androidx.activity.h_2 carrying the status. Either way, the runnable runs on the Handler
        // in data, not on the caller's thread.
        if (status == 0) {
            final a1_2 callback = (a1_2) target;
            ((Handler) data).post(new l0.a_2(this, callback, result.a, 0));
        } else {
            final a1_2 callback = (a1_2) target;
            ((Handler) data).post(new androidx.activity.h_2(this, callback, status, 3));
        }
    }

    public final Long getLongPreference(String key) {
        final a0_2 query = a0_2.a("SELECT long_value FROM Preference where `key`=?", 1);
        // The key is always bound through K, with no separate branch for null.
        query.K(key, 1);
        ((y_2)target).b();
        final Cursor cursor = l3.a_2.v((y_2)target, query, false);

        try {
            Long value = null;
            // Only the first row is read. Both a missing row and a NULL long_value give null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = cursor.getLong(0);
                }
            }
            return value;
        } finally {
            cursor.close();
            query.b();
        }

    }

    @Override
    public final void e(
            final com.google.android.gms.common.api.g_2 api,
            final Object o) {
        // Unlike DependencyDelegate.e, there is no try/catch here. Each branch builds a Parcel
        // from the service, writes a callback wrapping o and the request, and sends it with its
        // own code.
        switch(this.kind) {
        case 5: {
            final com.google.android.gms.common.internal.g_2 client = (t3.m_2) api;
            final z3.f_2 taskSource = (z3.f_2) o;
            final t3.j_2 callback = new t3.j_2(taskSource);
            final t3.f_2 service = (t3.f_2) client.getService();
            final String s = (String) this.data;
            final Parcel parcel = service.c();
            // The string from data is written before the callback.
            parcel.writeString(s);
            int ignored = t3.e_2.a;
            parcel.writeStrongBinder(callback);
            service.d(5, parcel);
            return;
        }
        case 6: {
            final s3.h_2 options = (s3.h_2) this.target;
            final GetPhoneNumberHintIntentRequest request = (GetPhoneNumberHintIntentRequest) this.data;
            final com.google.android.gms.common.internal.g_2 client = (s3.i_2) api;
            final z3.f_2 taskSource = (z3.f_2) o;
            // Calling getClass makes a null options in target fail before any parcel is built.
            options.getClass();
            final s3.l_2 callback = new s3.g_2(taskSource);
            final s3.a_2 service = (s3.t_2) client.getService();
            final Parcel parcel = service.zba();
            int ignored = s3.m_2.a;
            parcel.writeStrongBinder(callback.asBinder());
            s3.m_2.c(parcel, request);
            // options.a is written after the request; case 6 is the only branch that appends a
            // field after the request.
            parcel.writeString(options.a);
            service.zbb(4, parcel);
            return;
        }
        case 7: {
            final ProxyRequest proxyRequest = (ProxyRequest) this.data;
            final com.google.android.gms.common.internal.g_2 client = (com.google.android.gms.internal.auth.a0_2) api;
            final z3.f_2 taskSource = (z3.f_2) o;
            final f0_2 callback = new f0_2(taskSource, 0);
            final com.google.android.gms.internal.auth.a_2 service = (c0_2) client.getService();
            final Parcel parcel = service.zza();
            q0_2.d(parcel, callback);
            q0_2.c(parcel, proxyRequest);
            service.zzc(1, parcel);
            return;
        }
        default: {
            final n0_2 request = (n0_2) this.data;
            final com.google.android.gms.common.internal.g_2 client = (z3_2) api;
            final z3.f_2 taskSource = (z3.f_2) o;
            final com.google.android.gms.internal.auth.a_2 service = (b4_2) client.getService();
            final t3.h_2 callback = new t3.h_2(3, taskSource);
            final Parcel parcel = service.zza();
            q0_2.d(parcel, callback);
            q0_2.c(parcel, request);
            service.zzc(2, parcel);
            return;
        }
        }
    }

    /**
     * The call order is fixed: b, then c before the write through data's i, then o only if the
     * write succeeds. The finally block makes k run last even when i or o throws.
     */
    public final void insertPreference(
            Preference preference) {
        ((y_2)target).b();
        ((y_2)target).c();

        try {
            ((u1.e_2) data).i(preference);
            ((y_2)target).o();
        } finally {
            ((y_2)target).k();
        }
    }

}
