// Stand-in for kotlinx.coroutines channels BufferOverflow: only the members this project calls.
package j8;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
