// Stand-in for AndroidX GetCredentialRequest.Builder under a renamed name: only the members this project calls.
package app.ui.callbacks;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public final class CredentialRequestBuilder {
    public final List<Object> options = new ArrayList<>();
    public String origin;
    public boolean preferIdentityDocUi;
    public ComponentName brandingComponent;
    public boolean preferImmediatelyAvailable;

    public CredentialRequestBuilder(int variant) {
    }
}
