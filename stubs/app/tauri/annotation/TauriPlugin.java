// Stand-in for the Tauri Android runtime's plugin annotation (app.tauri.annotation).
package app.tauri.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TauriPlugin {
  /** The permissions the plugin asks for, each under an alias. */
  Permission[] permissions() default {};
}
