/*
 * Joins the major, minor and a fixed zero patch number with dots, so VERSION_NAME reads 1.25.0.
 */
package app.version;

public abstract class VersionInfo {
    public static final Integer MAJOR_VERSION = 1;
    public static final Integer MINOR_VERSION = 25;

    public static final String VERSION_NAME;

    static {
        Integer patchVersion = 0;
        VERSION_NAME = new StringBuilder().append(MAJOR_VERSION).append(".").append(MINOR_VERSION).append(".").append(patchVersion).toString().toString();
    }
}
