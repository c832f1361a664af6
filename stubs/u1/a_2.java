// Stand-in for Room's auto-closer (only its type is used): only the members this project calls.
package u1;

public class a_2 {
}
