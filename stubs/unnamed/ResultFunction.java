// Stand-in for kotlin.jvm.functions.Function1 (under a made-up name).
package unnamed;

public interface ResultFunction {
  Object invoke(Object value);
}
