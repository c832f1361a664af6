/*
 * A TextView that shows its public data map as "key: value" lines, trimmed of the final newline,
 * but only when refresh runs, so assigning data alone leaves the old text.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

public class DataView extends TextView {
    public Map<?, ?> data = Collections.emptyMap();

    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        setText(text.toString().trim());
    }
}
