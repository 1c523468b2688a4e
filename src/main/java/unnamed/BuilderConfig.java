/*
 * Runtime-visible annotation giving a build method name and a setter prefix, defaulting to "build"
 * and "with".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderConfig {

    String buildMethodName() default "build";

    String withPrefix() default "with";
}
