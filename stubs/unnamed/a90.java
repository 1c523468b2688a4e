// Stand-in for a merged library class (obfuscated name): kind 20 adapts a Kotlin function; c(message) fails with the message.
package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class a90 implements Function {
  public final Function1 a;

  public a90(int kind, Function1 function) {
    this.a = function;
  }

  public static void c(String message) {
    throw new IllegalStateException(message);
  }

  @Override
  public Object apply(Object input) {
    return a.invoke(input);
  }
}
