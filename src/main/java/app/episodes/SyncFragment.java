/*
 * Stores the application context on attach; it stays null until the first attach.
 */
package app.episodes;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class SyncFragment extends Fragment {
    public Context appContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
    }
}
