// Stand-in for firebase-encoders-proto's map-entry field descriptors (under a made-up name).
package unnamed;

public final class MapEntryFields {
  public static final PropertyDescriptor KEY = new PropertyDescriptor("key", ErrorUtil.mapOf(FieldTag.class, new FieldTagValue(1)));
  public static final PropertyDescriptor VALUE = new PropertyDescriptor("value", ErrorUtil.mapOf(FieldTag.class, new FieldTagValue(2)));
}
