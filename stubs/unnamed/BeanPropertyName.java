// Stand-in for jackson-databind's PropertyName (under a made-up name).
package unnamed;

public final class BeanPropertyName {
  public final String simpleName;

  public BeanPropertyName(String simpleName) {
    this.simpleName = simpleName;
  }

  @Override
  public String toString() {
    return simpleName;
  }
}
