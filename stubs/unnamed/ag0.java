// Stand-in for jackson-core's JsonGenerator (obfuscated name): Q writes a string value.
package unnamed;

public abstract class ag0 {
  public abstract void Q(String text);
}
