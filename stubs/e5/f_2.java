// Stand-in for Material EdgeTreatment: only the members this project calls.
package e5;

public class f_2 {
    public f_2(int variant) {
    }
}
