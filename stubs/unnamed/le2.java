// Stand-in for ML Kit's built system info (obfuscated name): the flags taken from the builder.
package unnamed;

public final class le2 {
  public final boolean i;
  public final Boolean g;

  public le2(l71 builder) {
    this.i = builder.i;
    this.g = builder.g;
  }
}
