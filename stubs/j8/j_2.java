// Stand-in for kotlinx.coroutines channels Channel.Factory: only the members this project calls.
package j8;

public final class j_2 {
    public static final int b = Math.max(1, Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64));
}
