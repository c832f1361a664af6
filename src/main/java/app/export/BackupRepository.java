/*
 * Copies the app database file to a fixed-name backup in the export directory, and copies it back
 * on restore. Each outcome is reported through a notice run with withContext. Both entry points
 * reuse a passed continuation of their own type when its top bit is set, clearing that bit;
 * otherwise they wrap it in a new one. The file work then runs on the calling thread, and copy
 * failures go to DbHelper.saveFailed.
 */
package app.export;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class BackupRepository {
  /**
   * The name is fixed, so each backup replaces the previous one.
   */
  public static final String BACKUP_NAME = "movies_backup.db";

  public final Context context;

  public BackupRepository(Context context) {
    this.context = context;
  }

  public File databaseFile() {
    return context.getDatabasePath(DbHelper.DATABASE_NAME);
  }

  public File backupFile() {
    return new File(DbHelper.exportDirectory(context), BACKUP_NAME);
  }

  public static Object createBackup(BackupRepository repository, Object unused, s7.f_2 continuation) {
    CreateBackupContinuation c;
    if (continuation instanceof CreateBackupContinuation && (((CreateBackupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      c = (CreateBackupContinuation) continuation;
      c.label -= Integer.MIN_VALUE;
    } else {
      c = new CreateBackupContinuation(repository, continuation);
    }
    File database = repository.databaseFile();
    // If there is no database yet, only the not-found notice runs and its result is returned.
    if (!database.exists()) {
      return z5.t_2.withContext(m8.o_2.a, new DatabaseNotFoundToastOne(repository.context, c), c);
    }
    // The success notice runs only when copy returns true.
    if (copy(database, repository.backupFile(), repository.context)) {
      z5.t_2.withContext(m8.o_2.a, new ExternalStorageToastFive(repository.context, BACKUP_NAME, c), c);
    }
    return o7.i_2.a;
  }

  public static Object restoreBackup(BackupRepository repository, Object unused, s7.f_2 continuation) {
    RestoreBackupContinuation c;
    if (continuation instanceof RestoreBackupContinuation && (((RestoreBackupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      c = (RestoreBackupContinuation) continuation;
      c.label -= Integer.MIN_VALUE;
    } else {
      c = new RestoreBackupContinuation(repository, continuation);
    }
    File backup = repository.backupFile();
    if (!backup.exists()) {
      return z5.t_2.withContext(m8.o_2.a, new DatabaseNotFoundToastTwo(repository.context, c), c);
    }
    File database = repository.databaseFile();
    // Makes sure the target directory exists before copying into it.
    database.getParentFile().mkdirs();
    // Removes SQLite's write-ahead log and shared-memory files so they cannot be applied to the
    // restored file.
    new File(database.getPath() + "-wal").delete();
    new File(database.getPath() + "-shm").delete();
    if (copy(backup, database, repository.context)) {
      z5.t_2.withContext(m8.o_2.a, new DatabaseImportNotifier(repository.context, c), c);
    }
    return o7.i_2.a;
  }

  /**
   * REPLACE_EXISTING overwrites the target. On IOException the failure notice names the target
   * file and false is returned.
   */
  private static boolean copy(File from, File to, Context context) {
    try {
      Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return true;
    } catch (IOException e) {
      DbHelper.saveFailed(context, to.getName());
      return false;
    }
  }
}
