// Stand-in for androidx.preference's expand-button click listener: only the members this project calls.
package q1;

import androidx.preference.Preference;

public interface o_2 {
    void b(Preference preference);
}
