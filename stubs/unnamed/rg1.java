// Stand-in for jackson-databind's TypeSerializer (obfuscated name): e writes the type prefix, f the suffix.
package unnamed;

public abstract class rg1 {
  public abstract void e(ag0 generator, qn1 typeId);

  public abstract void f(ag0 generator, qn1 typeId);
}
