/*
 * Ties one registry key to a lifecycle. On ON_START it registers the callback and contract under
 * the key and delivers any result already held for that key. On ON_STOP it unregisters the
 * callback, and on ON_DESTROY it asks the registry to release the key.
 */
package app.parcel;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ActivityResultContract;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public ActivityResultLifecycleObserver(ActivityResultRegistry activityResultRegistry, String string, ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = string;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            this.registry.keyToCallback.put(this.key, new CallbackAndContract(this.contract, this.callback));
            HashMap hashMap = this.registry.pendingResults;
            String string = this.key;
            // A result held in pendingResults is delivered unchanged and removed first, so it
            // fires only once.
            if (hashMap.containsKey(string)) {
                Object pendingResult = hashMap.get(string);
                hashMap.remove(string);
                this.callback.onActivityResult(pendingResult);
            }
            Bundle bundle = this.registry.pendingResultsBundle;
            // A raw ActivityResult kept in the bundle still needs the contract's parseResult
            // before delivery. Both checks run, so one start can deliver twice if both stores hold
            // the key.
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(this.key);
            if (activityResult != null) {
                bundle.remove(this.key);
                this.callback.onActivityResult(this.contract.parseResult(activityResult.data, activityResult.resultCode));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Stopping removes only the callback and leaves the key reserved; ON_DESTROY releases
            // it fully.
            this.registry.keyToCallback.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.releaseKey(this.key);
        }
    }
}
