// Stand-in for ProtoEnvelope's generated builder (under a made-up name).
package unnamed;

public final class EnvelopeBuilder extends MessageBuilder {
  public EnvelopeBuilder(GeneratedBase defaultInstance) {
    super(defaultInstance);
  }
}
