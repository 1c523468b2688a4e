/*
 * Rebuilds one of thirty value types from an Android Parcel, choosing the type by the integer kind
 * fixed at construction, and allocates arrays of the same type for that kind. Every kind except 12
 * follows one pattern. It asks ParcelReader for the position where the object's data ends, then
 * loops reading an int header per field and dispatches on the header's low 16 bits. It then hands
 * the whole header to a ParcelReader read call, and calls checkEnd with the end position after the
 * loop. Unknown field ids go to skipField, and ids that never appear leave the branch's defaults
 * in place. Several kinds read nested objects through other types' CREATOR fields, so
 * createFromParcel and newArray must keep mapping each kind to the same type.
 */
package unnamed;

import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several parcelable types; {@code kind} selects which type is read and built.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Set once and never changed, so one instance always builds the same type. Values 0 through 28
    * select specific types, and any other value, negative ones included, falls to the default
    * branch, which builds TextPairDefault.
    */
   public final int kind;

   /**
    * Stores the selector without a range check, so an out-of-range kind is not rejected here but
    * maps silently to the default type in both factory methods.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Reads one object of the type chosen by kind, starting at the parcel's current position. For
    * header-based kinds the loop runs until the position reaches the end value from readHeader.
    * Each field id maps to one local. If an id appears twice, the later value overwrites the
    * earlier one. An id that never appears leaves its local at the declared default: zero, false
    * or null, or the non-zero defaults in kinds 11 and 28.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Must stay in step with newArray. If a kind built a type other than the element type
      // newArray allocates for it, storing the result into that array would throw
      // ArrayStoreException.
      switch (this.kind) {
         // Kind 0 builds a CoordinatePair from two doubles at field ids 2 and 3. Id 1 has no case,
         // so it would be skipped like any other unknown id.
         case 0: {
            // end is compared against dataPosition below, so it is the absolute position where
            // this object's fields stop. Every header-based branch starts this same way.
            int end = ParcelReader.readHeader(parcel);
            double first = 0.0;
            double second = 0.0;
            // Each pass must move the position forward, either through a read call or through
            // skipField, or this loop would never stop.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // The char cast keeps only the low 16 bits of the header as the field id, so a
               // header of 0x00080003 dispatches as id 3. The full int is still passed on to the
               // reader.
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readDouble(parcel, header);
                     continue;
                  case 3:
                     second = ParcelReader.readDouble(parcel, header);
                     continue;
                  default:
                     // Unrecognised ids are skipped rather than rejected, so a parcel carrying
                     // extra fields still reads, and the fields that are known keep whatever was
                     // read for them.
                     ParcelReader.skipField(parcel, header);
               }
            }
            // Runs once the loop has stopped, with the same end value readHeader returned, so
            // ParcelReader can compare the final position against it before the object is built.
            ParcelReader.checkEnd(parcel, end);
            // The object is made with its no-argument constructor and filled field by field, as in
            // kinds 1 to 5 and 7. The remaining kinds pass their values through constructors
            // instead.
            CoordinatePair pair = new CoordinatePair();
            pair.first = first;
            pair.second = second;
            return pair;
         }
         // Kind 1 reads seven strings from ids 2 to 8 into SevenTextFields in id order. Any id
         // missing from the parcel leaves the matching field null.
         case 1: {
            int end = ParcelReader.readHeader(parcel);
            String text1 = null;
            String text2 = null;
            String text3 = null;
            String text4 = null;
            String text5 = null;
            String text6 = null;
            String text7 = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     text1 = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     text2 = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     text3 = ParcelReader.readString(parcel, header);
                     continue;
                  case 5:
                     text4 = ParcelReader.readString(parcel, header);
                     continue;
                  case 6:
                     text5 = ParcelReader.readString(parcel, header);
                     continue;
                  case 7:
                     text6 = ParcelReader.readString(parcel, header);
                     continue;
                  case 8:
                     text7 = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            SevenTextFields fields = new SevenTextFields();
            fields.first = text1;
            fields.second = text2;
            fields.third = text3;
            fields.fourth = text4;
            fields.fifth = text5;
            fields.sixth = text6;
            fields.seventh = text7;
            return fields;
         }
         // Kind 2 pairs an int from id 2 with a string from id 3. A missing id gives 0, and a
         // missing label gives null.
         case 2: {
            int end = ParcelReader.readHeader(parcel);
            int id = 0;
            String label = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     id = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     label = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            IdLabel idLabel = new IdLabel();
            idLabel.id = id;
            idLabel.label = label;
            return idLabel;
         }
         // Kinds 3 and 4 read the same layout, strings at ids 2 and 3, and differ only in the type
         // built. A change to one branch's layout does not carry over to the other.
         case 3: {
            int end = ParcelReader.readHeader(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     second = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            TextPair pair = new TextPair();
            pair.first = first;
            pair.second = second;
            return pair;
         }
         // Same two-string layout as kind 3, producing TextPairAlt instead of TextPair.
         case 4: {
            int end = ParcelReader.readHeader(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     second = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            TextPairAlt pair = new TextPairAlt();
            pair.first = first;
            pair.second = second;
            return pair;
         }
         // Kind 5 extends the kind 3 layout with an int count at id 4, which stays 0 when that id
         // is absent.
         case 5: {
            int end = ParcelReader.readHeader(parcel);
            String first = null;
            String second = null;
            int count = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     second = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     count = ParcelReader.readInt(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            TextPairWithCount pair = new TextPairWithCount();
            pair.first = first;
            pair.second = second;
            pair.count = count;
            return pair;
         }
         // Kind 6 uses ids 1 to 5, mixing ints and booleans, and passes them to FlagSet in id
         // order, so ids 1 through 5 become the first through fifth constructor arguments.
         case 6: {
            int end = ParcelReader.readHeader(parcel);
            int firstInt = 0;
            boolean firstFlag = false;
            boolean secondFlag = false;
            int secondInt = 0;
            int thirdInt = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     firstInt = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     firstFlag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  case 3:
                     secondFlag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  case 4:
                     secondInt = ParcelReader.readInt(parcel, header);
                     continue;
                  case 5:
                     thirdInt = ParcelReader.readInt(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new FlagSet(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
         }
         // Kind 7 reads an int at id 2 and a boolean at id 3 into CountFlag by direct field
         // assignment.
         case 7: {
            int end = ParcelReader.readHeader(parcel);
            int count = 0;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     count = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     flag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            CountFlag countFlag = new CountFlag();
            countFlag.count = count;
            countFlag.flag = flag;
            return countFlag;
         }
         // Kind 8 reads an int at id 1 and a string array at id 2. choices stays null when id 2 is
         // absent, so ChoiceList can receive a null array rather than an empty one.
         case 8: {
            int end = ParcelReader.readHeader(parcel);
            int value = 0;
            String[] choices = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     value = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     choices = ParcelReader.readStringArray(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new ChoiceList(value, choices);
         }
         // Kind 9 reads four ints at ids 2, 3, 4 and 6 and a long at id 5. The constructor order
         // differs from id order because the long is passed last. Ids 2 to 6 carrying 10, 20, 30,
         // 5000L and 40 give TimedCounters(10, 20, 30, 40, 5000L).
         case 9: {
            int end = ParcelReader.readHeader(parcel);
            long time = 0L;
            int first = 0;
            int second = 0;
            int third = 0;
            int fourth = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     second = ParcelReader.readInt(parcel, header);
                     continue;
                  case 4:
                     third = ParcelReader.readInt(parcel, header);
                     continue;
                  case 5:
                     time = ParcelReader.readLong(parcel, header);
                     continue;
                  case 6:
                     fourth = ParcelReader.readInt(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new TimedCounters(first, second, third, fourth, time);
         }
         // Kind 10 has the largest layout: two ints, two strings, a byte array, a typed Point
         // array and nine nested objects, each nested object read through its type's CREATOR.
         // Every reference local defaults to null, so PlaceDetails receives null for each field
         // the parcel lacks.
         case 10: {
            int end = ParcelReader.readHeader(parcel);
            int format = 0;
            int valueType = 0;
            String firstText = null;
            String secondText = null;
            byte[] bytes = null;
            Point[] points = null;
            LabeledRecord labeledRecord = null;
            IntLabel intLabel = null;
            TextPairSimple textPairSimple = null;
            EmbeddedRecord embeddedRecord = null;
            TextPairDefault textPairDefault = null;
            DoublePair doublePair = null;
            DualRecord dualRecord = null;
            CollectionRecord collectionRecord = null;
            FourteenTextFields fourteenTextFields = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     format = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     firstText = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     secondText = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     bytes = ParcelReader.readByteArray(parcel, header);
                     continue;
                  case 5:
                     // The Point elements are built through Point.CREATOR. The cast throws
                     // ClassCastException unless the returned array's runtime type is assignable
                     // to Point[].
                     points = (Point[]) ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                     continue;
                  case 6:
                     valueType = ParcelReader.readInt(parcel, header);
                     continue;
                  case 7:
                     // Each nested object is parsed by the CREATOR passed in and then cast, so a
                     // CREATOR yielding another type would make the cast throw ClassCastException.
                     labeledRecord = (LabeledRecord) ParcelReader.readParcelable(parcel, header, LabeledRecord.CREATOR);
                     continue;
                  case 8:
                     intLabel = (IntLabel) ParcelReader.readParcelable(parcel, header, IntLabel.CREATOR);
                     continue;
                  case 9:
                     textPairSimple = (TextPairSimple) ParcelReader.readParcelable(parcel, header, TextPairSimple.CREATOR);
                     continue;
                  case 10:
                     embeddedRecord = (EmbeddedRecord) ParcelReader.readParcelable(parcel, header, EmbeddedRecord.CREATOR);
                     continue;
                  case 11:
                     textPairDefault = (TextPairDefault) ParcelReader.readParcelable(parcel, header, TextPairDefault.CREATOR);
                     continue;
                  case 12:
                     doublePair = (DoublePair) ParcelReader.readParcelable(parcel, header, DoublePair.CREATOR);
                     continue;
                  case 13:
                     dualRecord = (DualRecord) ParcelReader.readParcelable(parcel, header, DualRecord.CREATOR);
                     continue;
                  case 14:
                     collectionRecord = (CollectionRecord) ParcelReader.readParcelable(parcel, header, CollectionRecord.CREATOR);
                     continue;
                  case 15:
                     fourteenTextFields = (FourteenTextFields) ParcelReader.readParcelable(parcel, header, FourteenTextFields.CREATOR);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            // Arguments follow field ids 1 to 15 in order. A new field therefore needs both a new
            // case and a parameter at the matching constructor position.
            return new PlaceDetails(format, firstText, secondText, bytes, points, valueType, labeledRecord, intLabel,
                  textPairSimple, embeddedRecord, textPairDefault, doublePair, dualRecord, collectionRecord, fourteenTextFields);
         }
         // Kind 11 starts time at -1 rather than 0, so a parcel without id 3 yields -1 for the
         // long while the other fields default to 0, false and null. The string comes from id 1
         // and is passed first to TimedLabel.
         case 11: {
            int end = ParcelReader.readHeader(parcel);
            long time = -1L;
            int value = 0;
            boolean flag = false;
            String label = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     label = ParcelReader.readString(parcel, header);
                     continue;
                  case 2:
                     value = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     time = ParcelReader.readLong(parcel, header);
                     continue;
                  case 4:
                     flag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new TimedLabel(label, value, time, flag);
         }
         // Kind 12 differs from every other kind. It reads no header, end position or field ids,
         // only one strong binder at the current position, so nothing is skipped and checkEnd is
         // not called.
         case 12: {
            // The binder is taken straight from the current position with no length or id around
            // it, so the parcel must hold the binder exactly here.
            IBinder binder = parcel.readStrongBinder();
            return new BinderHolder(binder);
         }
         // Kind 13 reads an int at id 1 and a boolean at id 2 into CountToggle.
         case 13: {
            int end = ParcelReader.readHeader(parcel);
            int count = 0;
            boolean toggle = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     count = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     toggle = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new CountToggle(count, toggle);
         }
         // Kind 14 reads two nested float-array objects at ids 1 and 2 and booleans at ids 3 and
         // 4. Only the id 4 boolean reaches ComboState.
         case 14: {
            int end = ParcelReader.readHeader(parcel);
            FloatArrayRecord floatArrayRecord = null;
            FloatArrayHolder floatArrayHolder = null;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     floatArrayRecord = (FloatArrayRecord) ParcelReader.readParcelable(parcel, header, FloatArrayRecord.CREATOR);
                     continue;
                  case 2:
                     floatArrayHolder = (FloatArrayHolder) ParcelReader.readParcelable(parcel, header, FloatArrayHolder.CREATOR);
                     continue;
                  case 3:
                     // field 3 is read but not kept
                     ParcelReader.readBoolean(parcel, header);
                     continue;
                  case 4:
                     flag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            // ComboState receives the two nested objects and the id 4 flag, and its constructor
            // has no parameter for id 3.
            return new ComboState(floatArrayRecord, floatArrayHolder, flag);
         }
         // Kind 15 handles one id, 1, with an if instead of a switch. Any other id is skipped, and
         // a repeated id 1 replaces the earlier ValueRecord.
         case 15: {
            int end = ParcelReader.readHeader(parcel);
            ValueRecord valueRecord = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 1) {
                  ParcelReader.skipField(parcel, header);
                  continue;
               }
               // The nested object is parsed through ValueRecord.CREATOR. Kind 22 in this creator
               // also builds ValueRecord, from booleans, a byte array and a float.
               valueRecord = (ValueRecord) ParcelReader.readParcelable(parcel, header, ValueRecord.CREATOR);
            }
            ParcelReader.checkEnd(parcel, end);
            return new CueHolder(valueRecord);
         }
         // Kind 16 reads six ints at ids 1 to 6, a boolean at id 7 and a string at id 8, and
         // passes them to MetricRecord in id order. Kind 17 below reads two MetricRecord values.
         case 16: {
            int end = ParcelReader.readHeader(parcel);
            int first = 0;
            int second = 0;
            int third = 0;
            int fourth = 0;
            int fifth = 0;
            int sixth = 0;
            boolean flag = false;
            String label = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     first = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     second = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     third = ParcelReader.readInt(parcel, header);
                     continue;
                  case 4:
                     fourth = ParcelReader.readInt(parcel, header);
                     continue;
                  case 5:
                     fifth = ParcelReader.readInt(parcel, header);
                     continue;
                  case 6:
                     sixth = ParcelReader.readInt(parcel, header);
                     continue;
                  case 7:
                     flag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  case 8:
                     label = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new MetricRecord(first, second, third, fourth, fifth, sixth, flag, label);
         }
         // Kind 17 reads five strings at ids 1 to 5 and two MetricRecord objects at ids 6 and 7,
         // each parsed through MetricRecord.CREATOR. Either record stays null when its id is
         // missing.
         case 17: {
            int end = ParcelReader.readHeader(parcel);
            String text1 = null;
            String text2 = null;
            String text3 = null;
            String text4 = null;
            String text5 = null;
            MetricRecord firstRecord = null;
            MetricRecord secondRecord = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     text1 = ParcelReader.readString(parcel, header);
                     continue;
                  case 2:
                     text2 = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     text3 = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     text4 = ParcelReader.readString(parcel, header);
                     continue;
                  case 5:
                     text5 = ParcelReader.readString(parcel, header);
                     continue;
                  case 6:
                     firstRecord = (MetricRecord) ParcelReader.readParcelable(parcel, header, MetricRecord.CREATOR);
                     continue;
                  case 7:
                     secondRecord = (MetricRecord) ParcelReader.readParcelable(parcel, header, MetricRecord.CREATOR);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new DualRecord(text1, text2, text3, text4, text5, firstRecord, secondRecord);
         }
         // Kind 18 mixes a nested SevenTextRecord, two strings, a string array and three typed
         // arrays. Each array defaults to null, not to an empty array, when its id is absent.
         case 18: {
            int end = ParcelReader.readHeader(parcel);
            SevenTextRecord textRecord = null;
            String text1 = null;
            String text2 = null;
            IntLabel[] intLabels = null;
            LabeledRecord[] labeledRecords = null;
            String[] texts = null;
            ChoiceList[] choiceLists = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     textRecord = (SevenTextRecord) ParcelReader.readParcelable(parcel, header, SevenTextRecord.CREATOR);
                     continue;
                  case 2:
                     text1 = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     text2 = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     // Typed-array reads take the element CREATOR and cast the result, so the
                     // returned array's runtime type must be assignable to IntLabel[] or the cast
                     // throws.
                     intLabels = (IntLabel[]) ParcelReader.readTypedArray(parcel, header, IntLabel.CREATOR);
                     continue;
                  case 5:
                     labeledRecords = (LabeledRecord[]) ParcelReader.readTypedArray(parcel, header, LabeledRecord.CREATOR);
                     continue;
                  case 6:
                     texts = ParcelReader.readStringArray(parcel, header);
                     continue;
                  case 7:
                     choiceLists = (ChoiceList[]) ParcelReader.readTypedArray(parcel, header, ChoiceList.CREATOR);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new CollectionRecord(textRecord, text1, text2, intLabels, labeledRecords, texts, choiceLists);
         }
         // Kind 19 reads fourteen strings at ids 1 to 14 and passes them to FourteenTextFields in
         // id order. Id 0 and ids from 15 upward are skipped.
         case 19: {
            int end = ParcelReader.readHeader(parcel);
            String text1 = null;
            String text2 = null;
            String text3 = null;
            String text4 = null;
            String text5 = null;
            String text6 = null;
            String text7 = null;
            String text8 = null;
            String text9 = null;
            String text10 = null;
            String text11 = null;
            String text12 = null;
            String text13 = null;
            String text14 = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     text1 = ParcelReader.readString(parcel, header);
                     continue;
                  case 2:
                     text2 = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     text3 = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     text4 = ParcelReader.readString(parcel, header);
                     continue;
                  case 5:
                     text5 = ParcelReader.readString(parcel, header);
                     continue;
                  case 6:
                     text6 = ParcelReader.readString(parcel, header);
                     continue;
                  case 7:
                     text7 = ParcelReader.readString(parcel, header);
                     continue;
                  case 8:
                     text8 = ParcelReader.readString(parcel, header);
                     continue;
                  case 9:
                     text9 = ParcelReader.readString(parcel, header);
                     continue;
                  case 10:
                     text10 = ParcelReader.readString(parcel, header);
                     continue;
                  case 11:
                     text11 = ParcelReader.readString(parcel, header);
                     continue;
                  case 12:
                     text12 = ParcelReader.readString(parcel, header);
                     continue;
                  case 13:
                     text13 = ParcelReader.readString(parcel, header);
                     continue;
                  case 14:
                     text14 = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new FourteenTextFields(text1, text2, text3, text4, text5, text6, text7, text8, text9, text10,
                  text11, text12, text13, text14);
         }
         // Kind 20 reads an int at id 1 and three strings at ids 2 to 4 into LabeledRecord, in id
         // order.
         case 20: {
            int end = ParcelReader.readHeader(parcel);
            int type = 0;
            String text1 = null;
            String text2 = null;
            String text3 = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     type = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     text1 = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     text2 = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     text3 = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new LabeledRecord(type, text1, text2, text3);
         }
         // Kind 21 reads the same two doubles as kind 0, but at ids 1 and 2 instead of 2 and 3, so
         // the layouts are not interchangeable. A kind 0 parcel read here would put its first
         // double into second and skip its second double.
         case 21: {
            int end = ParcelReader.readHeader(parcel);
            double first = 0.0;
            double second = 0.0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     first = ParcelReader.readDouble(parcel, header);
                     continue;
                  case 2:
                     second = ParcelReader.readDouble(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new DoublePair(first, second);
         }
         // Kind 22 reads three booleans, a byte array and a float. The float at id 4 is read
         // inline rather than through a ParcelReader value helper.
         case 22: {
            int end = ParcelReader.readHeader(parcel);
            float value = 0.0F;
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            byte[] bytes = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     firstFlag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  case 2:
                     bytes = ParcelReader.readByteArray(parcel, header);
                     continue;
                  case 3:
                     secondFlag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  case 4:
                     // checkSize is given 4, the byte width of a float, before readFloat consumes
                     // the value at the current position.
                     ParcelReader.checkSize(parcel, header, 4);
                     value = parcel.readFloat();
                     continue;
                  case 5:
                     thirdFlag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            // The constructor order follows ids 1 to 5, so the float from id 4 is the fourth
            // argument.
            return new ValueRecord(firstFlag, bytes, secondFlag, value, thirdFlag);
         }
         // Kind 23 reads a float array at id 1 by hand, plus an int at id 2 and a boolean at id 3.
         case 23: {
            int end = ParcelReader.readHeader(parcel);
            float[] floats = null;
            int value = 0;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1: {
                     // size, added to start below, is the field's payload length in parcel
                     // positions, and start is where that payload begins. Together they give the
                     // position just past the field.
                     int size = ParcelReader.readSize(parcel, header);
                     int start = parcel.dataPosition();
                     // an empty field is read as a null array
                     if (size == 0) {
                        floats = null;
                        continue;
                     }
                     // The array is read from the current position, inside the field's payload.
                     floats = parcel.createFloatArray();
                     // Jumps to start + size whatever createFloatArray consumed, so the next
                     // header is read at the field boundary. A size of 16 starting at position 100
                     // puts the next header read at 116.
                     parcel.setDataPosition(start + size);
                     continue;
                  }
                  case 2:
                     value = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     flag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new FloatArrayRecord(floats, value, flag);
         }
         // Kind 24 reads only id 1, as a float array, with the same size, empty-field and
         // repositioning handling as kind 23. Every other id is skipped.
         case 24: {
            int end = ParcelReader.readHeader(parcel);
            float[] floats = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 1) {
                  ParcelReader.skipField(parcel, header);
                  continue;
               }
               int size = ParcelReader.readSize(parcel, header);
               int start = parcel.dataPosition();
               // an empty field is read as a null array
               if (size == 0) {
                  floats = null;
                  continue;
               }
               floats = parcel.createFloatArray();
               parcel.setDataPosition(start + size);
            }
            ParcelReader.checkEnd(parcel, end);
            return new FloatArrayHolder(floats);
         }
         // Kind 25 reads seven strings at ids 1 to 7. Kind 1 uses ids 2 to 8 for its seven
         // strings, and this branch builds SevenTextRecord through a constructor rather than by
         // assigning fields.
         case 25: {
            int end = ParcelReader.readHeader(parcel);
            String text1 = null;
            String text2 = null;
            String text3 = null;
            String text4 = null;
            String text5 = null;
            String text6 = null;
            String text7 = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     text1 = ParcelReader.readString(parcel, header);
                     continue;
                  case 2:
                     text2 = ParcelReader.readString(parcel, header);
                     continue;
                  case 3:
                     text3 = ParcelReader.readString(parcel, header);
                     continue;
                  case 4:
                     text4 = ParcelReader.readString(parcel, header);
                     continue;
                  case 5:
                     text5 = ParcelReader.readString(parcel, header);
                     continue;
                  case 6:
                     text6 = ParcelReader.readString(parcel, header);
                     continue;
                  case 7:
                     text7 = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new SevenTextRecord(text1, text2, text3, text4, text5, text6, text7);
         }
         // Kind 26 reads an int at id 1 and a string at id 2 into IntLabel. Kind 2 has the same
         // value types but at ids 2 and 3.
         case 26: {
            int end = ParcelReader.readHeader(parcel);
            int type = 0;
            String label = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     type = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     label = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new IntLabel(type, label);
         }
         // Kind 27 reads strings at ids 1 and 2. The default branch below reads the same layout
         // but builds TextPairDefault.
         case 27: {
            int end = ParcelReader.readHeader(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     first = ParcelReader.readString(parcel, header);
                     continue;
                  case 2:
                     second = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new TextPairSimple(first, second);
         }
         // Kind 28 is the only branch whose boolean starts at true, so a parcel without id 4 gives
         // QuadFlagRecord a true flag. The three ints at ids 1 to 3 come before it in the
         // constructor.
         case 28: {
            int end = ParcelReader.readHeader(parcel);
            boolean flag = true;
            int first = 0;
            int second = 0;
            int third = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     first = ParcelReader.readInt(parcel, header);
                     continue;
                  case 2:
                     second = ParcelReader.readInt(parcel, header);
                     continue;
                  case 3:
                     third = ParcelReader.readInt(parcel, header);
                     continue;
                  case 4:
                     flag = ParcelReader.readBoolean(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new QuadFlagRecord(first, second, third, flag);
         }
         // Any kind outside 0 to 28 lands here and reads strings at ids 1 and 2 into
         // TextPairDefault. A mistyped kind therefore raises no error and yields a TextPairDefault
         // instead.
         default: {
            int end = ParcelReader.readHeader(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     first = ParcelReader.readString(parcel, header);
                     continue;
                  case 2:
                     second = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
               }
            }
            ParcelReader.checkEnd(parcel, end);
            return new TextPairDefault(first, second);
         }
      }
   }

   /**
    * Allocates an array of the type createFromParcel builds for the same kind, with size elements
    * all null. A negative size throws NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new CoordinatePair[size];
         case 1:
            return new SevenTextFields[size];
         case 2:
            return new IdLabel[size];
         case 3:
            return new TextPair[size];
         case 4:
            return new TextPairAlt[size];
         case 5:
            return new TextPairWithCount[size];
         case 6:
            return new FlagSet[size];
         case 7:
            return new CountFlag[size];
         case 8:
            return new ChoiceList[size];
         case 9:
            return new TimedCounters[size];
         case 10:
            return new PlaceDetails[size];
         case 11:
            return new TimedLabel[size];
         case 12:
            return new BinderHolder[size];
         case 13:
            return new CountToggle[size];
         case 14:
            return new ComboState[size];
         case 15:
            return new CueHolder[size];
         case 16:
            return new MetricRecord[size];
         case 17:
            return new DualRecord[size];
         case 18:
            return new CollectionRecord[size];
         case 19:
            return new FourteenTextFields[size];
         case 20:
            return new LabeledRecord[size];
         case 21:
            return new DoublePair[size];
         case 22:
            return new ValueRecord[size];
         case 23:
            return new FloatArrayRecord[size];
         case 24:
            return new FloatArrayHolder[size];
         case 25:
            return new SevenTextRecord[size];
         case 26:
            return new IntLabel[size];
         case 27:
            return new TextPairSimple[size];
         case 28:
            return new QuadFlagRecord[size];
         // Covers every kind outside 0 to 28, matching the default branch of createFromParcel.
         default:
            return new TextPairDefault[size];
      }
   }
}
