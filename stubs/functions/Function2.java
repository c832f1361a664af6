// Stand-in for kotlin Function2 under its renamed name: only the members this project calls.
package functions;

public interface Function2 extends a8.p_2 {
}
