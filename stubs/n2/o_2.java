// Stand-in for AndroidX's font provider type (only named by CommonUtils): only the members this project calls.
package n2;

public class o_2 {
}
