// Stand-in for ML Kit's barcode detector (obfuscated name): zxing's reader, limited to the formats of the options' mask.
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Turns the options' mask into zxing format hints, each set bit allowing its paired format and 0
 * allowing all thirteen; decode yields one barcode or null.
 */
public final class je2 {
  static final int[] BITS = {512, 1024, 64, 32, 2, 4, 1, 8, 128, 4096, 16, 2048, 256};
  static final BarcodeFormat[] FORMATS = {
    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.CODE_39,
    BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.CODABAR, BarcodeFormat.ITF, BarcodeFormat.AZTEC,
    BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE
  };
  private final MultiFormatReader reader = new MultiFormatReader();

  public je2(pc options) {
    EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
    for (int f = 0; f < BITS.length; f++) {
      if (options.formats == 0 || (options.formats & BITS[f]) != 0) {
        formats.add(FORMATS[f]);
      }
    }
    EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    reader.setHints(hints);
  }

  /** The barcode in the image, or null for none. */
  synchronized Result decode(BinaryBitmap image) {
    try {
      return reader.decodeWithState(image);
    } catch (ReaderException e) {
      return null;
    } finally {
      reader.reset();
    }
  }
}
