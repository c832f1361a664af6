// Stand-in for AndroidX CredentialManager on Play services (obfuscated name): only the members this project calls. No sign-in service here: every request fails.
package androidx.credentials.playservices;

import android.content.Context;

import androidx.credentials.GetCredentialRequest;

public class a_2 {
    public static void A(int level, String message) {
        android.util.Log.println(level, "Paging", message);
    }

    public String getCredential(Context context, GetCredentialRequest request) throws Exception {
        throw new Exception("No credentials available");
    }
}
