// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (under a made-up name): a new instance of the message to fill.
package unnamed;

public class MessageBuilder {
  public final int kind;
  public final GeneratedBase defaultInstance;
  public final GeneratedBase instance;

  public MessageBuilder(int kind, GeneratedBase defaultInstance) {
    this.kind = kind;
    this.defaultInstance = defaultInstance;
    this.instance = (GeneratedBase) defaultInstance.dynamicMethod(4, null);
  }

  public MessageBuilder(GeneratedBase defaultInstance) {
    this(0, defaultInstance);
  }
}
