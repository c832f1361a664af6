package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.work.db.DependencyDelegate;
import app.work.db.PreferenceDelegate;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.internal.auth.a0_2;
import com.google.android.gms.internal.auth.n0_2;
import com.google.android.gms.internal.auth.z3_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkAuthorizationTest {
    private static final String SCOPE = "https://www.googleapis.com/auth/drive.file";

    private static AuthorizationClientImpl client() {
        return new AuthorizationClientImpl(RuntimeEnvironment.getApplication(), null, AuthorizationClientImpl.API,
                new zbc("session-1"), new DependencyDelegate(null, 0, null).buildSettings());
    }

    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static int failureCode(Intent intent) {
        try {
            client().getAuthorizationResultFromIntent(intent);
        } catch (Exception e) {
            return ((j_2) e).status.statusCode;
        }
        throw new AssertionError("expected an ApiException");
    }

    @Test
    public void authorizeEndsInTheServiceFailureStatus() {
        z3.e_2 task = client().authorize(new AuthorizationRequest(Collections.singletonList(SCOPE), null));
        assertTrue(task.isComplete());
        assertEquals(17, ((j_2) task.getException()).status.statusCode);
    }

    @Test
    public void resultFromIntentChecksTheStatusFirst() {
        assertEquals(8, failureCode(null));
        assertEquals(16, failureCode(new Intent()));
        Intent failed = new Intent().putExtra("status", bytes(new Status(13, "error", null, null)));
        assertEquals(13, failureCode(failed));
        Intent noResult = new Intent().putExtra("status", bytes(new Status(0, null, null, null)));
        assertEquals(8, failureCode(noResult));

        AuthorizationResult result = new AuthorizationResult("token", Collections.singletonList(SCOPE));
        Intent good = new Intent().putExtra("status", bytes(new Status(0, null, null, null)))
                .putExtra("authorization_result", bytes(result));
        AuthorizationResult read = client().getAuthorizationResultFromIntent(good);
        assertEquals("token", read.accessToken);
        assertEquals(Collections.singletonList(SCOPE), read.grantedScopes);
    }

    private static void assertUnavailable(com.google.android.gms.common.api.internal.q_2 call, com.google.android.gms.common.api.g_2 client) {
        z3.f_2 source = new z3.f_2();
        call.e(client, source);
        assertEquals(17, ((j_2) source.getTask().getException()).status.statusCode);
    }

    @Test
    public void everyRemoteCallKindGetsTheServiceFailure() {
        assertUnavailable(new DependencyDelegate(null, 5, new r3.x_2(new byte[] {1})), new w3.z1_2());
        assertUnavailable(new DependencyDelegate(null, 6, new SavePasswordRequest("user", "secret")), new s3.q_2());
        assertUnavailable(new DependencyDelegate(null, 8, new Account("user@example.com", "com.google")), new z3_2());
        assertUnavailable(new PreferenceDelegate(null, 5, "user@example.com"), new t3.m_2());
        assertUnavailable(new PreferenceDelegate(new s3.h_2("session-1"), 6, new GetPhoneNumberHintIntentRequest(0)), new s3.i_2());
        assertUnavailable(new PreferenceDelegate(null, 7, new ProxyRequest("https://example.com", "GET")), new a0_2());
        assertUnavailable(new PreferenceDelegate(null, 8, new n0_2("com.google")), new z3_2());
    }

    private static z3.f_2 deliver(Status status, AuthorizationResult result) throws Exception {
        z3.f_2 source = new z3.f_2();
        AuthorizationResultCallback callback = new AuthorizationResultCallback(source);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback");
        ParcelUtils.c(data, status);
        ParcelUtils.c(data, result);
        assertTrue(callback.transact(1, data, null, 0));
        data.recycle();
        return source;
    }

    @Test
    public void callbackCompletesOrFailsTheTask() throws Exception {
        AuthorizationResult result = new AuthorizationResult("token", Collections.singletonList(SCOPE));
        z3.e_2 good = deliver(new Status(0, null, null, null), result).getTask();
        assertEquals("token", ((AuthorizationResult) good.getResult()).accessToken);
        assertNull(good.getException());

        z3.e_2 bad = deliver(new Status(4, "sign in required", null, null), result).getTask();
        assertEquals(4, ((j_2) bad.getException()).status.statusCode);

        AuthorizationResultCallback other = new AuthorizationResultCallback(new z3.f_2());
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback");
        assertFalse(other.transact(2, data, null, 0));
        data.recycle();
    }
}
