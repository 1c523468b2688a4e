// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

public final class CueHolder {
  public final ValueRecord valueRecord;

  public CueHolder(ValueRecord valueRecord) {
    this.valueRecord = valueRecord;
  }
}
