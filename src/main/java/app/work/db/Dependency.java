/*
 * Holds one edge of the work dependency graph: a work spec id and the id it must wait for; only
 * prerequisiteId is checked as non-null.
 */
package app.work.db;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String id, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = id;
        this.prerequisiteId = prerequisiteId;
    }

}
