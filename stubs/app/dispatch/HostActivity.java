// Stand-in for AndroidX ComponentActivity under a renamed name: only the members this project calls.
package app.dispatch;

import android.app.Activity;

public class HostActivity extends Activity {
}
