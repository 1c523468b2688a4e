// Stand-in for ML Kit's proto log transformer (under a made-up name): the payload is already the encoded bytes.
package unnamed;

public final class ProtoLogTransformer implements Resolver {
  @Override
  public Object applyBytes(Object payload) {
    return (byte[]) payload;
  }
}
