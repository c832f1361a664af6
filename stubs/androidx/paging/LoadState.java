// Stand-in for AndroidX Paging LoadState: only the members this project calls.
package androidx.paging;

public abstract class LoadState {
    public static final class Loading extends LoadState {
    }

    public static final class NotLoading extends LoadState {
    }

    public static final class Error extends LoadState {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
