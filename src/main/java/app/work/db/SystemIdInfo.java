/*
 * Value object that pairs a work spec id and its generation with a system id. The constructor
 * rejects a null workSpecId, and equals compares all three fields, so hashCode can call
 * workSpecId.hashCode() safely. The hash folds the fields in order as (id hash * 31 + generation)
 * * 31 + systemId.
 */
package app.work.db;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId,
                        int generation,
                        int systemId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo)obj;
        if (!Objects.equals(workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (generation != systemIdInfo.generation) {
            return false;
        }
        return systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        int hashCode = workSpecId.hashCode();
        // For example, generation 0 and systemId 7 give id hash * 961 + 7, because
        // Integer.hashCode returns the int itself.
        return Integer.hashCode(systemId)
                + (Integer.hashCode(generation)
                + hashCode * 31) * 31;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + workSpecId + ", generation=" + generation + ", systemId=" + systemId + ')';
    }
}
