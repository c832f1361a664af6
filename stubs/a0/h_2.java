// Stand-in for merged Material/kotlin helpers (lerp, string concatenation): only the members this project calls.
package a0;

public final class h_2 {
    public static float h(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static String n(String text, int value) {
        return text + value;
    }

    public static String r(String first, String second) {
        return first + second;
    }
}
