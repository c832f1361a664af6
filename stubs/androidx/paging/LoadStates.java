// Stand-in for AndroidX Paging LoadStates: only the members this project calls.
package androidx.paging;

public final class LoadStates {
    private final LoadState refresh;

    public LoadStates(LoadState refresh) {
        this.refresh = refresh;
    }

    public LoadState getRefresh() {
        return refresh;
    }
}
