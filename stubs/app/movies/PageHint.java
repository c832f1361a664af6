// Stand-in for AndroidX paging's ViewportHint: only the members this project calls.
package app.movies;

public final class PageHint {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;

    public PageHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst,
            int originalPageOffsetLast) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }

    public boolean shouldPrioritizeOver(PageHint previous, z0_2 direction) {
        if (previous == null || originalPageOffsetFirst != previous.originalPageOffsetFirst
                || originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        switch (direction) {
            case PREPEND:
                return presentedItemsBefore < previous.presentedItemsBefore;
            case APPEND:
                return presentedItemsAfter < previous.presentedItemsAfter;
            default:
                // With REFRESH and unchanged offsets this stub returns true, while the library's
                // ViewportHint throws IllegalArgumentException for REFRESH.
                return true;
        }
    }
}
