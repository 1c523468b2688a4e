// Stand-in for the device's AndroidKeyStore provider, which Robolectric lacks: an in-memory key store and an AES key
// generator taking a KeyGenParameterSpec, under the provider name "AndroidKeyStore". install() adds it.
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreStandIn extends Provider {
  /**
   * Keys live in one static map shared by every Store, as plain SunJCE keys whose getEncoded
   * returns the key bytes; the device key store keeps keys outside the process, and its keys
   * return null from getEncoded.
   */
  static final Map<String, Key> keys = new ConcurrentHashMap<>();

  AndroidKeyStoreStandIn() {
    super("AndroidKeyStore", "1.0", "stand-in for the device key store");
    putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
      @Override
      public Object newInstance(Object parameter) {
        return new Store();
      }
    });
    putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
      @Override
      public Object newInstance(Object parameter) {
        return new AesGenerator();
      }
    });
  }

  /** Installs the provider; one installed by another Robolectric sandbox (another class loader) is replaced. */
  public static void install() {
    Provider installed = Security.getProvider("AndroidKeyStore");
    if (installed != null && installed.getClass() != AndroidKeyStoreStandIn.class) {
      Security.removeProvider("AndroidKeyStore");
      installed = null;
    }
    if (installed == null) {
      Security.addProvider(new AndroidKeyStoreStandIn());
    }
  }

  static final class AesGenerator extends KeyGeneratorSpi {
    private KeyGenParameterSpec spec;

    @Override
    protected void engineInit(SecureRandom random) {
      throw new IllegalStateException("a KeyGenParameterSpec is required");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      // The spec's purposes, block modes and authentication settings are ignored here, so nothing
      // about them is enforced when the key is used, unlike on a device.
      spec = (KeyGenParameterSpec) params;
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
      throw new IllegalStateException("a KeyGenParameterSpec is required");
    }

    @Override
    protected SecretKey engineGenerateKey() {
      try {
        KeyGenerator software = KeyGenerator.getInstance("AES", "SunJCE");
        software.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
        SecretKey key = software.generateKey();
        keys.put(spec.getKeystoreAlias(), key);
        return key;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      return keys.get(alias);
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      return null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      keys.put(alias, key);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineDeleteEntry(String alias) {
      keys.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      return Collections.enumeration(keys.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return keys.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return keys.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return keys.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {}

    @Override
    public void engineLoad(InputStream stream, char[] password) {}
  }
}
