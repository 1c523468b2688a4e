// Stand-in for jackson-databind's TypeBindings (obfuscated name): type variable names and their types; X is empty.
package unnamed;

public final class ig1 {
  public static final ig1 X = new ig1(new String[0], new ie0[0]);

  public final String[] names;
  public final ie0[] types;

  public ig1(String[] names, ie0[] types) {
    this.names = names;
    this.types = types;
  }
}
