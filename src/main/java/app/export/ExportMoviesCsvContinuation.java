/*
 * Resumption object for DbHelper.exportMoviesCsv: l saves the resumed value, sets the top bit of
 * label keeping its lower bits, then re-enters exportMoviesCsv with null, itself and false.
 */
package app.export;

public final class ExportMoviesCsvContinuation extends u7.c_2 {
  public final DbHelper repository;

  public Object result;

  public int label;

  public ExportMoviesCsvContinuation(DbHelper repository, s7.f_2 completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object l(Object resultValue) {
    this.result = resultValue;
    this.label |= Integer.MIN_VALUE;
    return this.repository.exportMoviesCsv(null, this, false);
  }
}
