/*
 * Tells RecyclerView's DiffUtil whether two JSONObject list items are the same entry and whether
 * their contents match. The type field only changes how the "id" field is read in areItemsTheSame.
 * areContentsTheSame compares the full serialized text in every branch.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<JSONObject> {

    /**
     * Type 0 reads the id leniently, type 2 as a string, and 1 or any other value strictly as an
     * int.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    // Compares the "id" values of both items.
    public final boolean areItemsTheSame(JSONObject oldItem, JSONObject newItem) {
        try {
            switch (type) {
                case 0:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // optInt yields 0 when id is missing or not a number, so two items without an
                    // id count as the same.
                    return oldItem.optInt("id") == newItem.optInt("id");
                case 1:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // getInt throws JSONException when id is missing or cannot be read as an int.
                    return oldItem.getInt("id") == newItem.getInt("id");
                case 2:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // The ids are compared as strings, so this type does not need numeric ids.
                    return Objects.equals(oldItem.getString("id"), newItem.getString("id"));
                default:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return oldItem.getInt("id") == newItem.getInt("id");
            }
        } catch (JSONException e) {
            // The JSONException escapes to the DiffUtil caller as an unchecked throwable.
            throw sneakyThrow(e);
        }
    }

    // Compares the full JSON text of both items.
    public final boolean areContentsTheSame(JSONObject oldItem, JSONObject newItem) {

            // All branches are alike, and any difference in the serialized text, from any field,
            // marks the item as changed.
            switch (type) {
                case 0:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Objects.equals(oldItem.toString(), newItem.toString());
                case 1:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Objects.equals(oldItem.toString(), newItem.toString());
                case 2:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Objects.equals(oldItem.toString(), newItem.toString());
                default:
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Objects.equals(oldItem.toString(), newItem.toString());
            }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
