// Stand-in for OpenCensus trace Status: only the members this project calls.
package k7;

public class m_2 {
}
