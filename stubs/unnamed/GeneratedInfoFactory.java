// Stand-in for protobuf GeneratedMessageInfoFactory (under a made-up name).
package unnamed;

public final class GeneratedInfoFactory implements InfoFactory {
  public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();
}
