// Stand-in for jackson-core's SerializableString (under a made-up name): a string written as is.
package unnamed;

public final class CharacterSet {
  public final String value;

  public CharacterSet(String value) {
    this.value = value;
  }
}
