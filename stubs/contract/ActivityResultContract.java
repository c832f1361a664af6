// Stand-in for AndroidX Activity ActivityResultContract: only the members this project calls.
package contract;

import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Object parseResult(Intent intent, int resultCode);
}
