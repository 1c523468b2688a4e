// Stand-in for kotlin.Pair (under a made-up name).
package unnamed;

/**
 * No equals, hashCode or toString here, unlike kotlin.Pair, so two pairs compare by identity.
 */
public final class PointPair {
  public final Object first;
  public final Object second;

  public PointPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
