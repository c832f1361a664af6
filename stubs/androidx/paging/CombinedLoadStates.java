// Stand-in for AndroidX Paging CombinedLoadStates: only the members this project calls.
package androidx.paging;

public final class CombinedLoadStates {
    private final LoadStates source;

    public CombinedLoadStates(LoadStates source) {
        this.source = source;
    }

    public LoadStates getSource() {
        return source;
    }
}
