/*
 * Each run is a one-shot step. j makes a fresh SignInTask with the same binding and callback for a
 * new continuation, invoke chains j and then l, and l does the work. The callback receives either
 * what getCredential returned or the Exception it threw, so it must tell the two apart by type.
 */
package app.export;

import android.content.Context;

import androidx.credentials.GetCredentialRequest;

import a8.p_2;
import app.detail.binding.MyListsBinding;
import h8.y_2;
import kotlin.jvm.functions.Function1;
import o7.i_2;
import s7.f_2;
import u7.h_2;

/**
 * Asks the credential manager held by a sign-in MyListsBinding for a Google ID token and hands
 * the token, or the failure, to the callback.
 */
public final class SignInTask extends h_2 implements p_2 {
    public final MyListsBinding binding;
    public final Function1 callback;

    public SignInTask(MyListsBinding binding, Function1 callback, f_2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInTask) j((y_2) obj, (f_2) obj2)).l(i_2.a);
    }

    @Override
    public final f_2 j(Object obj, f_2 continuation) {
        return new SignInTask(binding, callback, continuation);
    }

    @Override
    public final Object l(Object result) {
        // A failed incoming result is rethrown before any credential request is made.
        kotlin.ResultKt.throwOnFailure(result);
        Object outcome;
        try {
            // binding.host serves as the Context and binding.extra as the request.
            outcome = ((androidx.credentials.playservices.a_2) binding.content).getCredential((Context) binding.host, (GetCredentialRequest) binding.extra);
        } catch (Exception e) {
            outcome = e;
        }
        callback.invoke(outcome);
        return i_2.a;
    }
}
