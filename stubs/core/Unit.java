// Stand-in for kotlin Unit under its renamed name: only the members this project calls.
package core;

public interface Unit {
    Unit INSTANCE = o7.i_2.a;
}
