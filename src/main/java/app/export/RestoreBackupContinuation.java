package app.export;

public final class RestoreBackupContinuation extends u7.c_2 {
  public final BackupRepository repository;

  public Object result;

  public int label;

  public RestoreBackupContinuation(BackupRepository repository, s7.f_2 completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object l(Object resultValue) {
    this.result = resultValue;
    this.label |= Integer.MIN_VALUE;
    // Stores the resumed value and sets the sign bit of label before handing this object back to
    // restoreBackup.
    return BackupRepository.restoreBackup(this.repository, null, this);
  }
}
