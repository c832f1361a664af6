// Stand-in for AndroidX ComponentActivity: only the members this project calls.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
