/*
 * Robolectric tests of AuthorizationClientImpl and AuthorizationResultCallback, with the failure
 * status codes checked through j_2 exceptions. One client per test instance is built with a fixed
 * session id and settings from DependencyDelegate. bytes marshals Parcelables into byte arrays,
 * the form that getAuthorizationResultFromIntent reads from intent extras. deliver hand-builds a
 * callback parcel and calls transact directly, then returns the task that the callback completed
 * or left open.
 */
package app.auth;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.work.db.DependencyDelegate;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j_2;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkAuthorizationTest {
    private static final List<String> SCOPES = Collections.singletonList("https://www.googleapis.com/auth/drive.file");
    /**
     * A status with code 0. With it, both the intent path and the callback path go on to read the
     * result.
     */
    private static final Status OK = new Status(0, null, null, null);
    private final AuthorizationClientImpl client = new AuthorizationClientImpl(RuntimeEnvironment.getApplication(), null,
            AuthorizationClientImpl.API, new zbc("session-1"), new DependencyDelegate(null, 0, null).buildSettings());

    /**
     * Writes the value with flags 0 into a fresh Parcel and returns the marshalled bytes, as
     * stored under the "status" and "authorization_result" extras.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    /**
     * Asserts that reading the intent throws, then returns the status code carried by that
     * exception.
     */
    private int failureCode(Intent intent) {
        return assertThrows(j_2.class, () -> client.getAuthorizationResultFromIntent(intent)).status.statusCode;
    }

    @Test
    public void authorizeEndsInTheServiceFailureStatus() {
        z3.e_2 task = client.authorize(new AuthorizationRequest(SCOPES, null));
        assertEquals(17, ((j_2) task.getException()).status.statusCode);
    }

    @Test
    public void resultFromIntentChecksTheStatusFirst() {
        // Traced order: a null intent gives 8, an intent with no status extra gives 16, and a
        // non-zero status passes through as 13. A zero status without a result extra gives 8
        // again, so only a status plus a result yields the token.
        assertEquals(8, failureCode(null));
        assertEquals(16, failureCode(new Intent()));
        assertEquals(13, failureCode(new Intent().putExtra("status", bytes(new Status(13, "error", null, null)))));
        assertEquals(8, failureCode(new Intent().putExtra("status", bytes(OK))));
        Intent good = new Intent().putExtra("status", bytes(OK))
                .putExtra("authorization_result", bytes(new AuthorizationResult("token", SCOPES)));
        assertEquals("token", client.getAuthorizationResultFromIntent(good).accessToken);
    }

    /**
     * The interface token goes first, then the status, then the result. Each call uses a fresh
     * source, so its task is independent of other calls.
     */
    private static z3.e_2 deliver(int code, Status status) throws Exception {
        z3.f_2 source = new z3.f_2();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback");
        ParcelUtils.c(data, status);
        ParcelUtils.c(data, new AuthorizationResult("token", SCOPES));
        // transact returns true only for code 1. With code 2 the task is never completed, as the
        // last assertion checks.
        assertEquals(code == 1, new AuthorizationResultCallback(source).transact(code, data, null, 0));
        return source.getTask();
    }

    @Test
    public void callbackCompletesOrFailsTheTask() throws Exception {
        assertEquals("token", ((AuthorizationResult) deliver(1, OK).getResult()).accessToken);
        // A non-zero status fails the task with that code, even though a result follows it in the
        // parcel.
        assertEquals(4, ((j_2) deliver(1, new Status(4, null, null, null)).getException()).status.statusCode);
        assertFalse(deliver(2, OK).isComplete());
    }
}
