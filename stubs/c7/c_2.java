// Stand-in for gRPC Context: only the members this project calls.
package c7;

import java.util.logging.Logger;

public class c_2 {
    public static final Logger c = Logger.getLogger(c_2.class.getName());
}
