// Stand-in for a merged CameraX adapter class (obfuscated name); kind 14 turns a function into one giving a done future of its value.
package unnamed;

import java.util.function.Function;

public final class nl1 implements Function {
  public final Function a;

  public nl1(int kind, Function function) {
    this.a = function;
  }

  @Override
  public Object apply(Object input) {
    i70 future = new i70();
    future.set(a.apply(input));
    return future;
  }
}
