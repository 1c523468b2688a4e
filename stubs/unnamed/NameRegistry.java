// Stand-in for an unidentified library's name registry (under a made-up name): the allow-list AllowedNames copies.
package unnamed;

public final class NameRegistry {
  public static final NameRegistry INSTANCE = new NameRegistry();

  private final String[] names = new String[0];

  public String[] names() {
    return names.clone();
  }
}
