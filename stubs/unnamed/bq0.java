// Stand-in for ML Kit's MlKitContext (obfuscated name): c() is the process's context, a(type) its component of that type.
package unnamed;

public final class bq0 {
  private static final bq0 instance = new bq0();
  private final p22 barcode = new p22();

  public static bq0 c() {
    return instance;
  }

  public Object a(Class type) {
    // A type that the single p22 is not an instance of throws ClassCastException here, while
    // MlKitContext looks it up among registered components.
    return type.cast(barcode);
  }
}
