/*
 * Binder stub for the IAuthorizationCallback descriptor that turns one incoming transaction into
 * an outcome on the z3.f_2 given at construction.
 */
package app.auth;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;

public final class AuthorizationResultCallback extends BinderStub {
    public final z3.f_2 completionSource;

    public AuthorizationResultCallback(z3.f_2 taskCompletionSource) {
        super("com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback");
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        AuthorizationResult authorizationResult = (AuthorizationResult) ParcelUtils.readParcelable(parcel, AuthorizationResult.CREATOR);
        ParcelUtils.finishRead(parcel);
        if (status.r()) {
            z3.f_2 taskCompletionSource = this.completionSource;
            taskCompletionSource.b(authorizationResult);
            return true;
        }
        this.completionSource.a(z5.t_2.P(status));
        return true;
    }
}
