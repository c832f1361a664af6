/*
 * Keeps one DataView, fixed at construction.
 */
package views;

public class DataViewHolder {
    public final DataView view;

    public DataViewHolder(DataView view) {
        this.view = view;
    }
}
