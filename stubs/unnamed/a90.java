// Stand-in for a merged library class (obfuscated name): kind 20 adapts a Kotlin function (h60); c(message) fails with the message.
package unnamed;

import java.util.function.Function;

public final class a90 implements Function {
  public final h60 a;

  public a90(int kind, h60 function) {
    this.a = function;
  }

  public static void c(String message) {
    throw new IllegalStateException(message);
  }

  @Override
  public Object apply(Object input) {
    return a.h(input);
  }
}
