// Stand-in for datatransport's Encoding (under a made-up name): a payload format by name.
package unnamed;

public final class PayloadEncoding {
  public final String name;

  /**
   * No null check here, unlike Encoding.of, which throws on a null name.
   */
  public PayloadEncoding(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PayloadEncoding && name.equals(((PayloadEncoding) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
