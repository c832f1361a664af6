// Stand-in for kotlin coroutines CombinedContext under its renamed name: only the members this project calls.
package coroutines;

import s7.k_2;

public final class CombinedContext implements k_2 {
    public final k_2 left;

    public final k_2 right;

    public CombinedContext(k_2 left, k_2 right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Object F(Object key) {
        Object element = right.F(key);
        return element != null ? element : left.F(key);
    }
}
