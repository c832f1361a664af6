/*
 * Resumption object for BackupRepository.createBackup: l saves the resumed value, sets the top bit
 * of label without changing its lower bits, and re-enters createBackup with null and itself.
 */
package app.export;

public final class CreateBackupContinuation extends u7.c_2 {
  public final BackupRepository repository;

  public Object result;

  public int label;

  public CreateBackupContinuation(BackupRepository repository, s7.f_2 completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object l(Object resultValue) {
    this.result = resultValue;
    this.label |= Integer.MIN_VALUE;
    return BackupRepository.createBackup(this.repository, null, this);
  }
}
