// Stand-in for jackson-databind's introspect.AnnotatedClass (under a made-up name): the class whose annotations count.
package unnamed;

public final class AnnotatedClass {
  public final Class<?> annotated;

  public AnnotatedClass(Class<?> annotated) {
    this.annotated = annotated;
  }
}
