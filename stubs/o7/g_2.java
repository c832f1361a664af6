// Stand-in for kotlin Triple: only the members this project calls.
package o7;

public final class g_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
