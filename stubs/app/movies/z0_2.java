// Stand-in for AndroidX paging's LoadType: only the members this project calls.
package app.movies;

public enum z0_2 {
    REFRESH, PREPEND, APPEND
}
