/*
 * Declares DEFAULT_MODE, assigned 0 once in the static initializer.
 */
package unnamed;

public abstract class DefaultConstants extends ConstantsBase {
  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
  }
}
