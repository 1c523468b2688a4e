// Stand-in for protobuf CompositeMessageInfoFactory (under a made-up name).
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
  public final InfoFactory[] factories;

  public CompositeInfoFactory(InfoFactory[] factories) {
    this.factories = factories;
  }
}
