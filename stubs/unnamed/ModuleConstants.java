// Stand-in for ML Kit's optional-module constants (under a made-up name): the barcode module.
package unnamed;

public final class ModuleConstants {
  public static final ModuleInfo barcodeModule = new ModuleInfo("com.google.mlkit.dynamite.barcode");
}
