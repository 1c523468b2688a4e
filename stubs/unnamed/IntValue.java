// Stand-in for an unidentified library's boxed int value (under a made-up name).
package unnamed;

public class IntValue {
  public final int value;

  public IntValue(int value) {
    this.value = value;
  }
}
