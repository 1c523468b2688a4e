// Stand-in for kotlin.Unit under its obfuscated name; UnitMarker is the same type.
package unnamed;

public interface gh1 {
  gh1 a = UnitMarker.INSTANCE;
}
