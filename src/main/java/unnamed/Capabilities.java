package unnamed;

public abstract class Capabilities {

  public boolean canHandleKeys(int[] vp9) {
    return false;
  }

  public boolean isActive() {
    return false;
  }
}
