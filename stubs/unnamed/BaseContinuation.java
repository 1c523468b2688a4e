// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under a made-up name): a bound function reference.
package unnamed;

public abstract class BaseContinuation {
  public final int arity;
  public final Object receiver;
  public final Class owner;
  public final String name;
  public final String signature;
  public final int flags;

  public BaseContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    this.arity = arity;
    this.receiver = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.flags = flags;
  }
}
