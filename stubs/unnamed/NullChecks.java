// Stand-in for Play services' Preconditions (under a made-up name): checkNotNull fails on null.
package unnamed;

public final class NullChecks {
  public static Object checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException("null reference");
    }
    return value;
  }
}
