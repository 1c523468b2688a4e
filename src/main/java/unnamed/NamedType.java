/*
 * Annotation that requires a Class value; name and names are optional.
 */
package unnamed;

public @interface NamedType {

    String name() default "";

    String[] names() default {};

    Class value();
}
