// Stand-in for kotlinx.coroutines' NULL symbol (made-up name).
package unnamed;

public final class NullMarker {
  public static final NullMarker INSTANCE = new NullMarker();
}
