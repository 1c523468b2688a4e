// Stand-in for jackson-core's JsonGenerator as ClassBasedType writes through it (JsonWriter is the other fragments'
// stand-in).
package unnamed;

public abstract class JsonGenerator {
  public abstract void writeString(String text);
}
