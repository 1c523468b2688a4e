// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: h(argument) invokes it.
package unnamed;

public interface h60 {
  Object h(Object argument);
}
