// Stand-in for Material CutCornerTreatment: only the members this project calls.
package e5;

public final class e_2 extends z5.t_2 {
}
