// Stand-in for AndroidX GetCredentialRequest under a renamed name: only the members this project calls.
package app.ui.callbacks;

import android.content.ComponentName;

import java.util.List;

public final class CredentialRequest {
    public CredentialRequest(List<?> options, String origin, boolean preferIdentityDocUi, ComponentName brandingComponent, boolean preferImmediatelyAvailable) {
        if (options.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
    }
}
