// Stand-in for protobuf ExtensionRegistryLite's empty registry (made-up name).
package unnamed;

public final class RegistryDefaults {
  public static final RegistryDefaults EMPTY = new RegistryDefaults();
}
