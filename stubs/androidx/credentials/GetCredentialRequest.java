// Stand-in for AndroidX GetCredentialRequest: only the members this project calls.
package androidx.credentials;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public final class GetCredentialRequest {
    /**
     * Only the empty check is kept: unlike AndroidX, this stub stores no argument and exposes none
     * afterwards.
     */
    public GetCredentialRequest(List<?> options, String origin, boolean preferIdentityDocUi, ComponentName brandingComponent, boolean preferImmediatelyAvailable) {
        if (options.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
    }

    public static final class Builder {
        public final List<Object> options = new ArrayList<>();
        public String origin;
        public boolean preferIdentityDocUi;
        public ComponentName brandingComponent;
        public boolean preferImmediatelyAvailable;

        public Builder(int variant) {
        }
    }
}
