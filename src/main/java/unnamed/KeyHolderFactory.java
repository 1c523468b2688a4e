/*
 * Returns a KeyHolder for the 256-bit AES GCM key stored under ALIAS in the AndroidKeyStore. The
 * key is generated and stored only when the lookup finds none, so later calls return the same key.
 * Any failure along the way surfaces as an IllegalStateException.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.jvm.functions.Function0;

import ru.galmetia.secrets.SecretsPlugin;

/**
 * Loads the secrets key from the AndroidKeyStore, creating it on first use. The plugin makes its own
 * GCM IVs, so the key allows caller-supplied IVs.
 */
public final class KeyHolderFactory implements Function0 {
  public static final String ALIAS = "ru.galmetia.secrets";
  public final SecretsPlugin plugin;

  public KeyHolderFactory(SecretsPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final Object invoke() {
    try {
      KeyStore store = KeyStore.getInstance("AndroidKeyStore");
      // The keystore must be loaded before getKey; the AndroidKeyStore takes no input stream.
      store.load(null);
      SecretKey key = (SecretKey) store.getKey(ALIAS, null);
      // A missing key means a first run: the generator creates the key inside the keystore under
      // the same alias.
      if (key == null) {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .setKeySize(256)
            .build());
        key = generator.generateKey();
      }
      return new KeyHolder(key);
    } catch (Exception e) {
      // Checked keystore and generator exceptions are wrapped, so invoke fails with the original
      // as the cause.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }
}
