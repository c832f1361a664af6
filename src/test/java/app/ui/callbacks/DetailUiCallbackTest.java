package app.ui.callbacks;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.TimeZone;

import app.binding.DialogEpisodeBinding;
import app.detail.binding.BottomSheetDateBinding;
import app.detail.binding.BottomSheetSeasonEpisodeBinding;
import app.ui.binding.SeasonButtonBinding;
import m2.d0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailUiCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dateCallbacksFillTheirFields() {
        DialogEpisodeBinding dialog = new DialogEpisodeBinding(new EditText(context), new EditText(context));
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            new UiCallback(11, dialog).invoke(1709596800000L);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("2024-03-05", dialog.startDateInput.getText().toString());
        new UiCallback(12, dialog).invoke("2024-03-06");
        assertEquals("2024-03-06", dialog.endDateInput.getText().toString());
        BottomSheetDateBinding sheet = new BottomSheetDateBinding(new EditText(context));
        new UiCallback(13, sheet).invoke("2024-01-02");
        assertEquals("2024-01-02", sheet.dateInput.getText().toString());
        TextInputEditText input = new TextInputEditText(context, null);
        new UiCallback(8, new BottomSheetSeasonEpisodeBinding(new LinearLayout(context), null, null, null, null, null, input, null, null, null, null, null, null, null, null)).invoke("2023-12-31");
        assertEquals("2023-12-31", input.getText().toString());
    }

    @Test
    public void seasonButtonShowsOnlyWhileTheFirstWorkRuns() {
        SeasonButtonBinding season = new SeasonButtonBinding(new View(context));
        new UiCallback(17, season).invoke(Arrays.asList(new d0_2(2), new d0_2(3)));
        assertEquals(View.VISIBLE, season.button.getVisibility());
        new UiCallback(17, season).invoke(Arrays.asList(new d0_2(1), new d0_2(2)));
        assertEquals(View.GONE, season.button.getVisibility());
    }
}
