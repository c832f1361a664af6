// Stand-in for androidx.core FontRequestWorker.TypefaceResult: only the members this project calls.
package l0;

public class g_2 {
    public final Object a;
    public final int b;

    public g_2(Object typeface, int result) {
        this.a = typeface;
        this.b = result;
    }
}
