// Stand-in for the legacy vision barcode format enum ML Kit passes to its decoder (under a made-up name).
package unnamed;

public enum LegacyBarcodeFormat {
  CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF417, AZTEC
}
