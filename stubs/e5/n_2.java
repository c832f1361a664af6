// Stand-in for Material RoundedCornerTreatment: only the members this project calls.
package e5;

public final class n_2 extends z5.t_2 {
}
