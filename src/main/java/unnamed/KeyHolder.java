/*
 * Holds one SecretKey; KeyHolderFactory returns it.
 */
package unnamed;

import javax.crypto.SecretKey;

/** The secrets plugin's AES key. */
public final class KeyHolder {
  public final SecretKey key;

  public KeyHolder(SecretKey key) {
    this.key = key;
  }
}
