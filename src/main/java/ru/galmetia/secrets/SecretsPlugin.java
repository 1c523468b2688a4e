/*
 * Exposes get, set and delete commands over a SharedPreferences store and an AES key, both created
 * lazily on first use. set encrypts the value under a fresh IV and commits the result; get decodes
 * the stored text, splits off the IV and decrypts; delete removes the entry. Each command resolves
 * or rejects the Invoke from the outcome of its synchronous commit or decryption.
 */
package ru.galmetia.secrets;

import android.app.Activity;
import android.content.SharedPreferences;

import app.tauri.annotation.Command;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;
import app.tauri.plugin.Plugin;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.Encodings;
import unnamed.KeyHolder;
import unnamed.KeyHolderFactory;
import unnamed.LazyValue;
import unnamed.PreferencesSupplier;

/**
 * Stores named secrets in shared preferences, encrypted with AES/GCM.
 * Each stored value is Base64 of the 12-byte IV followed by the ciphertext.
 */
@TauriPlugin
public final class SecretsPlugin extends Plugin {
    public final Activity activity;

    /**
     * Created on the first get() call, so constructing the plugin does not open preferences.
     */
    public final LazyValue preferences;

    /**
     * Built on first use; get and set both read its key field.
     */
    public final LazyValue keyHolder;

    public SecretsPlugin(Activity activity) {
        super(activity);
        activity.getClass();
        this.activity = activity;
        this.preferences = new LazyValue(new PreferencesSupplier(3, this));
        this.keyHolder = new LazyValue(new KeyHolderFactory(this));
    }

    @Command
    public final void delete(Invoke invoke) {
        invoke.getClass();
        String name = invoke.parseArgs(NameArgs.class).getName();
        // commit() writes synchronously and returns false on failure, which becomes a rejection
        // here.
        if (((SharedPreferences) this.preferences.get()).edit().remove(name).commit()) {
            invoke.resolve();
        } else {
            invoke.reject("the secret was not deleted", null);
        }
    }

    @Command
    public final void get(Invoke invoke) {
        invoke.getClass();
        String name = invoke.parseArgs(NameArgs.class).getName();
        String value = null;
        // A name with no entry yields null, which later resolves an empty object instead of
        // rejecting.
        String blob = ((SharedPreferences) this.preferences.get()).getString(name, null);
        if (blob != null) {
            KeyHolder k = (KeyHolder) this.keyHolder.get();
            k.getClass();
            try {
                byte[] data = Base64.getDecoder().decode(blob);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The first 12 bytes are the IV. The tag length is 128 bits. Decoded data shorter
                // than 12 bytes makes this throw, which the catch turns into a read failure.
                cipher.init(Cipher.DECRYPT_MODE, k.key, new GCMParameterSpec(128, data, 0, 12));
                // The remaining bytes are ciphertext plus the 16-byte tag. A wrong key or altered
                // data fails tag verification and throws.
                byte[] plain = cipher.doFinal(data, 12, data.length - 12);
                plain.getClass();
                value = new String(plain, Encodings.charset);
            } catch (Exception e) {
                // value stays null; reported as a read failure below
            }
        }
        // There are three outcomes. A missing entry resolves with no value, a decrypted entry
        // resolves with value, and a stored entry that could not be decrypted rejects.
        if (blob != null && value == null) {
            invoke.reject("the secret was not read", null);
        } else {
            JSObject data2 = new JSObject();
            if (value != null) {
                data2.put("value", value);
            }
            invoke.resolve(data2);
        }
    }

    @Command
    public final void set(Invoke invoke) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        invoke.getClass();
        ItemArgs it = invoke.parseArgs(ItemArgs.class);
        SharedPreferences.Editor edit = ((SharedPreferences) this.preferences.get()).edit();
        String name = it.getName();
        KeyHolder k = (KeyHolder) this.keyHolder.get();
        String plain = it.getValue();
        k.getClass();
        plain.getClass();
        // A new random IV on every write is required, because GCM must not reuse an IV under the
        // same key.
        SecureRandom secureRandom = new SecureRandom();
        byte[] iv = new byte[12];
        secureRandom.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, k.key, new GCMParameterSpec(128, iv));
        java.util.Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes = plain.getBytes(Encodings.charset);
        bytes.getClass();
        byte[] ciphertext = cipher.doFinal(bytes);
        ciphertext.getClass();
        int ivLen = iv.length;
        // copyOf zero-pads the IV to the full length, and the ciphertext then fills the tail. For
        // example, a 5-byte plaintext gives 21 bytes of ciphertext, 33 bytes in all, and 44 Base64
        // characters.
        byte[] data = Arrays.copyOf(iv, ciphertext.length + ivLen);
        System.arraycopy(ciphertext, 0, data, ivLen, ciphertext.length);
        String value = encoder.encodeToString(data);
        value.getClass();
        if (edit.putString(name, value).commit()) {
            invoke.resolve();
        } else {
            invoke.reject("the secret was not written", null);
        }
    }
}
