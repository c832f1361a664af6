// Stand-in for kotlin Function2: only the members this project calls.
package a8;

public interface p_2 {
    Object invoke(Object first, Object second);
}
