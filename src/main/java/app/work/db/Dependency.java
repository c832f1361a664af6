package app.work.db;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String id, String prerequisiteId) {
        // Only prerequisiteId goes through this check; the id is stored as given.
        z5.t_2.m(prerequisiteId, "prerequisiteId");
        this.workSpecId = id;
        this.prerequisiteId = prerequisiteId;
    }

}
