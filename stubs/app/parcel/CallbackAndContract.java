// Stand-in for AndroidX Activity ActivityResultRegistry.CallbackAndContract: only the members this project calls.
package app.parcel;

import contract.ActivityResultContract;

public final class CallbackAndContract {
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public CallbackAndContract(ActivityResultContract contract, ActivityResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
