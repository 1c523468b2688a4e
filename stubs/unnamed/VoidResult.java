// Stand-in for a library's unit result (made-up name).
package unnamed;

public final class VoidResult {
  public static final VoidResult VALUE = new VoidResult();
}
