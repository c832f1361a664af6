// Stand-in for Play services identity AuthorizationClient: only the members this project calls.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

public interface AuthorizationClient {
    AuthorizationResult getAuthorizationResultFromIntent(Intent intent);

    z3.e_2 authorize(AuthorizationRequest request);
}
