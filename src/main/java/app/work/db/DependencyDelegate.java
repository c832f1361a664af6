/*
 * Bundles several unrelated helpers in one class: kind picks the behaviour, and the untyped fields
 * target and data hold that behaviour's state. Kind 0 wraps a y_2 and runs two queries on the
 * dependency table, and kind 1 wraps an EditText and forwards key listener, input connection and
 * attribute handling to the c of a g1.b_2. Kind 2 holds parallel int and float arrays, kind 3
 * re-posts an adapter's runnable for a PreferenceGroup, and kind 12 carries a string for toString.
 * e sends binder requests for kinds 5, 6, 7 and all others. Each method casts target and data to
 * the types its own constructor stored, so call a method only on an instance whose fields have
 * those types.
 */
package app.work.db;

import android.accounts.Account;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.internal.auth.b4_2;
import com.google.android.gms.internal.auth.q0_2;
import com.google.android.gms.internal.auth.z3_2;

import app.dispatch.t0_2;

import java.util.ArrayList;
import java.util.logging.Logger;

import p0.o2_2;
import p0.x_2;

import t1.y0_2;

import u1.a0_2;
import u1.y_2;

import w3.b2_2;
import w3.z1_2;

public final class DependencyDelegate implements q1.o_2, com.google.android.gms.common.api.internal.q_2, x_2 {
    /**
     * Its meaning depends on kind: a y_2, an EditText, an int[] of values, a PreferenceGroup, a
     * Rect or a String, among others.
     */
    public Object target;
    public Object data;
    // Selects which of the merged behaviours this instance provides.
    public int kind;

    public DependencyDelegate(int kind) {
        this.kind = kind;
        // Only kind 9 gets two fresh Rect objects; every other kind leaves target and data null
        // here.
        if (kind != 9) {
            return;
        }
        target = new Rect();
        data = new Rect();
    }

    public DependencyDelegate(y_2 workDb) {
        kind = 0;
        // getDependentWorkIds and hasCompletedPrerequisites both cast target back to y_2, so this
        // constructor is the one those queries need.
        target = workDb;
        data = new InsertAdapter(this, workDb, 0);
    }

    /**
     * The argument is ignored; the result matches the no-argument constructor.
     */
    public DependencyDelegate(Object unused) {
        this();
        this.kind = 12;
    }

    public DependencyDelegate() {
        this.kind = 12;
        // Reads the static logger so its owning class is initialized.
        Logger logger = c7.c_2.c;
        this.data = null;
        // toString returns this string for kind 12.
        this.target = "opencensus-trace-span-key";
    }

        /**
         * Stores the three values as given with no checks, so the caller must pair kind with a
         * target and data of the types the methods for that kind cast to.
         */
        public DependencyDelegate(Object target,
                                  final int kind,
                                  final Object data) {
            this.kind = kind;
            this.target = target;
            this.data = data;
        }

        public DependencyDelegate(
                EditText editText) {
            // filterKeyListener, onCreateInputConnection and readStyledAttributes all reach the
            // EditText helper through data.
            kind = 1;
            target = editText;
            data = new g1.b_2(editText);
        }

    /**
     * Copies the two lists element by element into int[] target and float[] data. The second list
     * must be at least as long as the first, or get throws IndexOutOfBoundsException; any extra
     * entries are ignored. A null element fails on unboxing, and an element of another box type
     * fails on the cast.
     */
    public DependencyDelegate(ArrayList list,
                              final ArrayList arrayList) {
        this.kind = 2;
        final int size = list.size();
        this.target = new int[size];
        this.data = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[])this.target)[i] = (int) list.get(i);
            ((float[])this.data)[i] = (float)arrayList.get(i);
        }
    }

    /**
     * Two values placed at positions 0.0 and 1.0.
     */
    public DependencyDelegate(final int start,
                              final int end) {
        this.kind = 2;
        this.target = new int[] { start, end };
        this.data = new float[] { 0.0f, 1.0f };
    }

    /**
     * Three values spaced evenly, e.g. middle sits at 0.5, halfway between start and end.
     */
    public DependencyDelegate(final int start,
                              final int middle,
                              final int end) {
        this.kind = 2;
        this.target = new int[] { start, middle, end };
        this.data = new float[] { 0.0f, 0.5f, 1.0f };
    }

        public DependencyDelegate(
                q1.x_2 adapter,
                PreferenceGroup preferenceGroup) {
            // Unlike kind 0, this kind keeps the adapter in data and the group in target.
            kind = 3;
            data = adapter;
            target = preferenceGroup;
        }

    /**
     * Fills in missing parts lazily: a null target becomes a new x8.j_2(16) and a null data
     * becomes the main Looper. Both are written back, so later calls reuse the same objects. A
     * non-null target of another type, such as a kind 9 Rect, fails the cast.
     */
    public final com.google.android.gms.common.api.m_2 buildSettings() {
        if ((com.google.android.gms.common.api.internal.r_2) this.target == null) {
            this.target = new x8.j_2(16);
        }
        if (this.data == null) {
            this.data = Looper.getMainLooper();
        }
        return new com.google.android.gms.common.api.m_2(
                (com.google.android.gms.common.api.internal.r_2) this.target,
                (Looper) this.data);
    }

    @Override
    public final void b(Preference preference) {
        ((PreferenceGroup)this.target).C(Integer.MAX_VALUE);
        q1.x_2 adapter = (q1.x_2) this.data;
        Handler handler = adapter.h;
        t0_2 sync = adapter.i;
        // Removing before posting leaves at most one pending copy of the adapter's i on the
        // handler, even when b runs several times before it executes.
        handler.removeCallbacks(sync);
        handler.post(sync);
        ((PreferenceGroup)this.target).getClass();
    }

    @Override
    public final o2_2 c(
            View view,
            o2_2 insets) {
            // The listener receives a fresh copy of the y0_2 in data, so it may change the copy's
            // four fields while the stored values stay intact for the next call.
            w4.x_2 listener = (w4.x_2) target;
            y0_2 initial = (y0_2) data;
            y0_2 copy = new y0_2();
            copy.a = initial.a;
            copy.b = initial.b;
            copy.c = initial.c;
            copy.d = initial.d;
            return listener.d(
                            view,
                            insets,
                            copy
                    );
    }

    /**
     * Returns the work_spec_id of every row whose prerequisite_id is prerequisiteId, in cursor
     * order. It is empty when there is no match, and a NULL column value becomes a null entry.
     */
    public final ArrayList getDependentWorkIds(String prerequisiteId) {
        // The SQL has a single placeholder, and it is bound at index 1 below.
        final a0_2 query = a0_2.a("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id goes through J(1), while any other id is passed to K.
        if (prerequisiteId == null) {
            query.J(1);
        } else {
            query.K(prerequisiteId, 1);
        }
        ((y_2)this.target).b();
        // The finally block closes the cursor and calls query.b() even when reading a row throws.
        final Cursor cursor = l3.a_2.v((y_2)this.target, query, false);
        try {
            // The cursor's row count sizes the list up front.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            query.b();
        }
    }

    /**
     * Each branch casts api to its own client type, gets that client's service, writes a callback
     * wrapping the task source o and the request from data into a Parcel, and sends it with a
     * branch-specific code. Every Throwable, checked ones such as RemoteException from transact
     * included, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void e(final com.google.android.gms.common.api.g_2 api, final Object o) {
        try {
            switch (this.kind) {
                case 5: {
                    final com.google.android.gms.common.internal.g_2 client = (z1_2) api;
                    final z3.f_2 taskSource = (z3.f_2) o;
                    final q3.b_2 callback = new q3.b_2(taskSource);
                    final u3.a_2 service = (b2_2) client.getService();
                    final r3.x_2 request = (r3.x_2) this.data;
                    service.getClass();
                    final Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.d);
                    int ignored = w3.r_2.a;
                    parcel.writeStrongBinder(callback);
                    // Parcelable marker convention: 0 with nothing after it for a null request, or
                    // 1 followed by the request's own parcel form.
                    if (request == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    }
                    final Parcel reply = Parcel.obtain();
                    try {
                        // Code 1 with flags 0 is a blocking call that waits for the reply;
                        // readException rethrows any exception the remote side recorded in the
                        // reply.
                        service.c.transact(1, parcel, reply, 0);
                        reply.readException();
                    } finally {
                        // Both parcels are recycled even when the transaction or readException
                        // throws.
                        parcel.recycle();
                        reply.recycle();
                    }
                    return;
                }
                case 6: {
                    final com.google.android.gms.common.internal.g_2 client = (s3.q_2) api;
                    final z3.f_2 taskSource = (z3.f_2) o;
                    final s3.l_2 callback = new s3.c_2(taskSource);
                    final s3.a_2 service = (s3.s_2) client.getService();
                    final SavePasswordRequest request = (SavePasswordRequest) this.data;
                    Checks.requireValue(request);
                    final Parcel parcel = service.zba();
                    int ignored = s3.m_2.a;
                    parcel.writeStrongBinder(callback.asBinder());
                    s3.m_2.c(parcel, request);
                    // Case 6 and case 7 follow the same steps but send codes 2 and 1 and use
                    // different callback and service types.
                    service.zbb(2, parcel);
                    return;
                }
                case 7: {
                    final com.google.android.gms.common.internal.g_2 client = (s3.p_2) api;
                    final z3.f_2 taskSource = (z3.f_2) o;
                    final s3.l_2 callback = new app.auth.AuthorizationResultCallback(taskSource);
                    final s3.a_2 service = (s3.r_2) client.getService();
                    final AuthorizationRequest request = (AuthorizationRequest) this.data;
                    Checks.requireValue(request);
                    final Parcel parcel = service.zba();
                    int ignored = s3.m_2.a;
                    parcel.writeStrongBinder(callback.asBinder());
                    s3.m_2.c(parcel, request);
                    service.zbb(1, parcel);
                    return;
                }
                // Every kind other than 5, 6 and 7 lands here and expects data to hold an Account.
                default: {
                    final Account account = (Account) this.data;
                    final com.google.android.gms.common.internal.g_2 client = (z3_2) api;
                    final z3.f_2 taskSource = (z3.f_2) o;
                    final com.google.android.gms.internal.auth.a_2 service = (b4_2) client.getService();
                    final com.google.android.gms.internal.auth.b_2 callback =
                            new com.google.android.gms.internal.auth.b_2(taskSource, 0);
                    final Parcel parcel = service.zza();
                    q0_2.d(parcel, callback);
                    q0_2.c(parcel, account);
                    service.zzc(6, parcel);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when no prerequisite of workSpecId is in workspec with a state other than 2. A work with
     * no dependency rows gives a count of 0 and therefore true. A prerequisite id missing from
     * workspec is not counted either.
     */
    public final boolean hasCompletedPrerequisites(String workSpecId) {
        final a0_2 query = a0_2.a(
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
                1);
        if (workSpecId == null) {
            query.J(1);
        } else {
            query.K(workSpecId, 1);
        }
        ((y_2)this.target).b();
        final Cursor cursor = l3.a_2.v((y_2)this.target, query, false);
        try {
            // COUNT(*)=0 yields 1 or 0. For example, with two prerequisites, one in state 2 and
            // one in state 0, the count is 1, the column is 0 and the result is false. The result
            // is also false if no row comes back.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.b();
        }
    }

    public final void readStyledAttributes(
            AttributeSet attrs,
            int defStyleAttr) {
        // Valid only for kind 1: target must be the EditText and data its g1.b_2.
        final TypedArray obtainStyledAttributes = ((EditText)this.target).getContext()
                .obtainStyledAttributes(
                        attrs,
                        f.a_2.i,
                        defStyleAttr,
                        0
                );
        boolean enabled;
        try {
            // Index 14 of the f.a_2.i attribute set; when the attribute is absent, or hasValue is
            // false, the value stays true.
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // The TypedArray is recycled before the value is used, so the flag is read into a
            // local first.
            obtainStyledAttributes.recycle();
        }
        ((x0.n_2) ((g1.b_2) this.data).c).p(enabled);
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances are returned unchanged; any other listener, null included,
        // is replaced by what f returns.
        if (!(keyListener instanceof NumberKeyListener)) {
            keyListener = ((x0.n_2) ((g1.b_2) this.data).c).f(
                    keyListener);
        }
        return keyListener;
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        InputConnection inputConnection2;
        final g1.b_2 helper = (g1.b_2) this.data;
        // A null connection stays null and is never handed to m.
        if (inputConnection == null) {
            helper.getClass();
            inputConnection2 = null;
        } else {
            inputConnection2 = ((x0.n_2)helper.c).m(inputConnection, editorInfo);
        }
        return inputConnection2;
    }

    @Override
    public final String toString() {
        // Only kind 12 stores a String in target; every other kind uses Object's default text.
        switch (this.kind) {
            case 12:
                return (String) this.target;
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions from the binder calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type, so it never checks anything and the original throwable
        // propagates as is. The declared RuntimeException is never returned, which lets callers
        // write throw sneakyThrow(t) to satisfy the compiler.
        throw (T) thrown;
    }

    }
