// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class ComboState {
  public final FloatArrayRecord floatArrayRecord;
  public final FloatArrayHolder floatArrayHolder;
  public final boolean flag;

  public ComboState(FloatArrayRecord floatArrayRecord, FloatArrayHolder floatArrayHolder, boolean flag) {
    this.floatArrayRecord = floatArrayRecord;
    this.floatArrayHolder = floatArrayHolder;
    this.flag = flag;
  }
}
