/*
 * Lazily yields a private SharedPreferences store when run as a Kotlin Function0.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.galmetia.secrets.SecretsPlugin;

/** Opens a plugin's shared preferences; {@link #kind} selects which. */
public final class PreferencesSupplier implements Function0 {
  public final int kind;
  public final Object target;

  public PreferencesSupplier(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * The body never reads kind: it always casts target to SecretsPlugin and opens that plugin
   * activity's "enot-secrets" store.
   */
  @Override
  public final Object invoke() {
    // 3: the secrets plugin's store.
    return ((SecretsPlugin) target).activity.getSharedPreferences("enot-secrets", Context.MODE_PRIVATE);
  }
}
