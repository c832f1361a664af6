/*
 * Identifies one generation of a work spec. Two instances are equal only when both the workSpecId
 * and the generation match, so the same id at generation 0 and at generation 1 count as different
 * keys. workSpecId is checked as non-null in the constructor, which hashCode relies on.
 */
package app.work.db;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) o;
        if (!Objects.equals(this.workSpecId, workGenerationalId.workSpecId)) {
            return false;
        }
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(generation) is the generation itself. For example, an id with hash 10
        // at generation 2 gives 10 * 31 + 2 = 312.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
