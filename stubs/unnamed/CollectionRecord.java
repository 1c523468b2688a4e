// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.Parcelable;

public final class CollectionRecord {
  public static final Parcelable.Creator<CollectionRecord> CREATOR = new ParcelCreator(18);

  public final SevenTextRecord textRecord;
  public final String text1;
  public final String text2;
  public final IntLabel[] intLabels;
  public final LabeledRecord[] labeledRecords;
  public final String[] texts;
  public final ChoiceList[] choiceLists;

  public CollectionRecord(SevenTextRecord textRecord, String text1, String text2, IntLabel[] intLabels, LabeledRecord[] labeledRecords, String[] texts, ChoiceList[] choiceLists) {
    this.textRecord = textRecord;
    this.text1 = text1;
    this.text2 = text2;
    this.intLabels = intLabels;
    this.labeledRecords = labeledRecords;
    this.texts = texts;
    this.choiceLists = choiceLists;
  }
}
