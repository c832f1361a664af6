/*
 * Checks that VersionInfo.VERSION_NAME equals the string 1.25.0 exactly, with nothing before or
 * after it.
 */
package app.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoreVersionInfoTest {
    @Test
    public void versionNameJoinsMajorMinorAndPatch() {
        assertEquals("1.25.0", VersionInfo.VERSION_NAME);
    }
}
