/*
 * Mutable pair of a view holder and its values, both untyped.
 */
package state;

public class StateHolder {
    public Object viewHolder;
    public Object values;

    public StateHolder(Object viewHolder, Object values) {
        this.viewHolder = viewHolder;
        this.values = values;
    }
}
