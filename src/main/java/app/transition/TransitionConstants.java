/*
 * Holds a single zero flag, assigned in a static initializer.
 */
package app.transition;

import android.graphics.RectF;

public abstract class TransitionConstants {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
    new RectF();
  }
}
