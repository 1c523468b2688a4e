// Stand-in for jackson-core's FormatFeature (under a made-up name), as BinaryFormatFeature implements it.
package unnamed;

public interface FormatFeature {
  boolean isNativeBinaryEnabled();

  int getMask();
}
