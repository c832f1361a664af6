/*
 * Implements AuthorizationClient from Google Play services on top of a base API client class,
 * sharing one API descriptor built when the class loads. authorize() rebuilds the caller's request
 * with a value from the client's options and submits it through doRead with the AUTHORIZE feature.
 * getAuthorizationResultFromIntent() decodes a Status and an AuthorizationResult from serialized
 * byte-array extras of an intent.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.work.db.DependencyDelegate;
import app.work.db.ParcelHelper;
import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Status;

public final class AuthorizationClientImpl extends com.google.android.gms.common.api.n_2 implements AuthorizationClient {
    /**
     * Created once in the static block from the name string, a builder made with argument 5, and a
     * fresh key.
     */
    public static final com.google.android.gms.common.api.i_2 API;

    static {
        com.google.android.gms.common.api.h_2 clientKey = new com.google.android.gms.common.api.h_2();
        e3.b_2 clientBuilder = new e3.b_2(5);
        API = new com.google.android.gms.common.api.i_2("Auth.Api.Identity.Authorization.API", clientBuilder, clientKey);
    }

    public AuthorizationClientImpl(Context context, Activity activity, com.google.android.gms.common.api.i_2 api,
            com.google.android.gms.common.api.e_2 options, com.google.android.gms.common.api.m_2 settings) {
        super(context, activity, api, options, settings);
    }

    @Override
    public final com.google.android.gms.auth.api.identity.AuthorizationResult getAuthorizationResultFromIntent(Intent intent) {
        try {
            com.google.android.gms.common.api.Status status = com.google.android.gms.common.api.Status.k;
            if (intent == null) {
                throw new com.google.android.gms.common.api.j_2(status);
            }
            byte[] byteArrayExtra = intent.getByteArrayExtra("status");
            Status status2 = (Status) (byteArrayExtra == null ? null : ParcelHelper.deserialize(byteArrayExtra, Status.CREATOR));
            if (status2 == null) {
                throw new com.google.android.gms.common.api.j_2(com.google.android.gms.common.api.Status.m);
            }
            if (!status2.r()) {
                throw new com.google.android.gms.common.api.j_2(status2);
            }
            byte[] byteArrayExtra2 = intent.getByteArrayExtra("authorization_result");
            com.google.android.gms.auth.api.identity.AuthorizationResult authorizationResult = (com.google.android.gms.auth.api.identity.AuthorizationResult) (byteArrayExtra2 != null ? ParcelHelper.deserialize(byteArrayExtra2, AuthorizationResult.CREATOR) : null);
            if (authorizationResult != null) {
                return authorizationResult;
            }
            throw new com.google.android.gms.common.api.j_2(status);
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, without wrapping, so the method needs no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final z3.e_2 authorize(AuthorizationRequest authorizationRequest) {
        AuthorizationRequest.Builder builder;
        ParcelHelper.checkNotNull(authorizationRequest);
        builder = AuthorizationRequest.zba(authorizationRequest);
        // The client's options must be a zbc instance, or this cast throws ClassCastException.
        builder.zbb(((zbc) getApiOptions()).zbb());
        AuthorizationRequest request = builder.build();
        com.google.android.gms.common.api.internal.t_2 callBuilder = com.google.android.gms.common.api.internal.u_2.builder();
        // The call pairs the AUTHORIZE feature with a DependencyDelegate holding this client, tag
        // 7 and the rebuilt request, plus fixed values for b and d; doRead's return value is
        // handed back unchanged.
        callBuilder.c = new c3.d_2[]{AuthorizationFeatures.AUTHORIZE};
        callBuilder.a = new DependencyDelegate(this, 7, request);
        callBuilder.b = false;
        callBuilder.d = 1534;
        return doRead(callBuilder.a());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the calling statement ends in a throw.
        throw (T) thrown;
    }
}
