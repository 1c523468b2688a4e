// Stand-in for jackson-core's StreamReadConstraints (under a made-up name): the limits a parser reads within.
package unnamed;

public final class RootValueSeparator {
  public static final RootValueSeparator DEFAULT = new RootValueSeparator(1000, 1000, 20_000_000);

  public final int maxNestingDepth;
  public final int maxNumberLength;
  public final int maxStringLength;

  public RootValueSeparator(int maxNestingDepth, int maxNumberLength, int maxStringLength) {
    this.maxNestingDepth = maxNestingDepth;
    this.maxNumberLength = maxNumberLength;
    this.maxStringLength = maxStringLength;
  }
}
