/*
 * Runtime-retained container annotation holding NamedType entries, plus a flag for failing on
 * repeated names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedRepeatable {

    boolean failOnRepeatedNames() default false;

    NamedType[] value();
}
