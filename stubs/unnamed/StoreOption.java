// Stand-in for a DataStore option flag (made-up name).
package unnamed;

public final class StoreOption {
  public final int value;

  public StoreOption(int value) {
    this.value = value;
  }
}
