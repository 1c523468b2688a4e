// Stand-in for ML Kit's generated encoder config (under a made-up name): registers the log record's encoders.
package unnamed;

public final class LogEncoderConfig {
  public static final LogEncoderConfig INSTANCE = new LogEncoderConfig();

  static final PropertyDescriptor EVENT = field("event", 1);
  static final PropertyDescriptor SYSTEM_INFO = field("systemInfo", 1);
  static final PropertyDescriptor FLAG_I = field("i", 1);
  static final PropertyDescriptor FLAG_G = field("g", 2);

  private static PropertyDescriptor field(String name, int tag) {
    return new PropertyDescriptor(name, ErrorUtil.mapOf(FieldTag.class, new FieldTagValue(tag)));
  }

  @SuppressWarnings("unchecked")
  public void configure(EncoderRegistry registry) {
    registry.objectEncoders.put(LogRecord.class, (FieldSetter) (value, context) -> ((ObjectEncoderContext) context).add(EVENT, ((LogRecord) value).event));
    registry.objectEncoders.put(LogEventBuilder.class, (FieldSetter) (value, context) -> ((ObjectEncoderContext) context).add(SYSTEM_INFO, ((LogEventBuilder) value).systemInfo));
    registry.objectEncoders.put(SystemInfo.class, (FieldSetter) (value, context) -> {
      SystemInfo info = (SystemInfo) value;
      ((ObjectEncoderContext) context).add(FLAG_I, info.i ? 1 : 0).add(FLAG_G, info.g);
    });
  }
}
