// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.graphics.Point;

public final class PlaceDetails {
  public final int format;
  public final String firstText;
  public final String secondText;
  public final byte[] bytes;
  public final Point[] points;
  public final int valueType;
  public final LabeledRecord labeledRecord;
  public final IntLabel intLabel;
  public final TextPairSimple textPairSimple;
  public final EmbeddedRecord embeddedRecord;
  public final TextPairDefault textPairDefault;
  public final DoublePair doublePair;
  public final DualRecord dualRecord;
  public final CollectionRecord collectionRecord;
  public final FourteenTextFields fourteenTextFields;

  public PlaceDetails(int format, String firstText, String secondText, byte[] bytes, Point[] points, int valueType, LabeledRecord labeledRecord, IntLabel intLabel, TextPairSimple textPairSimple, EmbeddedRecord embeddedRecord, TextPairDefault textPairDefault, DoublePair doublePair, DualRecord dualRecord, CollectionRecord collectionRecord, FourteenTextFields fourteenTextFields) {
    this.format = format;
    this.firstText = firstText;
    this.secondText = secondText;
    this.bytes = bytes;
    this.points = points;
    this.valueType = valueType;
    this.labeledRecord = labeledRecord;
    this.intLabel = intLabel;
    this.textPairSimple = textPairSimple;
    this.embeddedRecord = embeddedRecord;
    this.textPairDefault = textPairDefault;
    this.doublePair = doublePair;
    this.dualRecord = dualRecord;
    this.collectionRecord = collectionRecord;
    this.fourteenTextFields = fourteenTextFields;
  }
}
