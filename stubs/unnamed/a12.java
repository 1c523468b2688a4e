// Stand-in for firebase-encoders' EncoderConfig registry (obfuscated name): encoders by type.
package unnamed;

import java.util.HashMap;

public final class a12 {
  public final int mode;
  /** Object encoders (FieldSetter) by type. */
  public final HashMap b = new HashMap();
  /** Value encoders by type. */
  public final HashMap c = new HashMap();

  public a12(int mode) {
    this.mode = mode;
  }
}
