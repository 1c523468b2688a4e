// Stand-in for jackson-core's default root value separator (under a made-up name): one space between root values.
package unnamed;

public final class CharacterSets {
  public static final CharacterSet DEFAULT = new CharacterSet(" ");
}
