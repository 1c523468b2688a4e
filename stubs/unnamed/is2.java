// Stand-in for ML Kit's generated encoder config (obfuscated name): registers the log record's encoders.
package unnamed;

public final class is2 {
  public static final is2 T = new is2();

  static final PropertyDescriptor EVENT = field("event", 1);
  static final PropertyDescriptor SYSTEM_INFO = field("systemInfo", 1);
  static final PropertyDescriptor FLAG_I = field("i", 1);
  static final PropertyDescriptor FLAG_G = field("g", 2);

  private static PropertyDescriptor field(String name, int tag) {
    return new PropertyDescriptor(name, ErrorUtil.mapOf(FieldTag.class, new FieldTagValue(tag)));
  }

  @SuppressWarnings("unchecked")
  public void a(a12 registry) {
    registry.b.put(o92.class, (FieldSetter) (value, context) -> ((ObjectEncoderContext) context).add(EVENT, ((o92) value).event));
    registry.b.put(ke1.class, (FieldSetter) (value, context) -> ((ObjectEncoderContext) context).add(SYSTEM_INFO, ((ke1) value).R));
    registry.b.put(le2.class, (FieldSetter) (value, context) -> {
      le2 info = (le2) value;
      ((ObjectEncoderContext) context).add(FLAG_I, info.i ? 1 : 0).add(FLAG_G, info.g);
    });
  }
}
