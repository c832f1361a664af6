// Stand-in for AndroidX ProfileInstallerInitializer (no ART profile here; it records the write like the library's skip file): only the members this project calls.
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileInstallerInitializer {
    public static final String RECORD_FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    public static void writeInBackground(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> writeRecord(app), "ProfileInstaller").start();
    }

    static void writeRecord(Context context) {
        try (DataOutputStream out = new DataOutputStream(
                new FileOutputStream(new File(context.getFilesDir(), RECORD_FILE)))) {
            out.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            android.util.Log.w("ProfileInstaller", "profile record not written", e);
        }
    }
}
