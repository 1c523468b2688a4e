// Stand-in for jackson-databind's PropertyMetadata (under a made-up name).
package unnamed;

public final class PropertyMetadataInfo {
  public final boolean required;

  public PropertyMetadataInfo(boolean required) {
    this.required = required;
  }
}
