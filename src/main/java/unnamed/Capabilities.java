/*
 * Base with stateless defaults: state changes are never handled, and isStateful reports false.
 */
package unnamed;

public abstract class Capabilities {

  public boolean onStateChanged(int[] stateSet) {
    return false;
  }

  public boolean isStateful() {
    return false;
  }
}
