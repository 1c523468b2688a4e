// Stand-in for datatransport's Priority (obfuscated name).
package unnamed;

public enum rx0 {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
