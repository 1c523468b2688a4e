// Stand-in for jackson-core's JsonLocation (under a made-up name): where in the input something was read.
package unnamed;

public final class Location {
  public static final Location EMPTY = new Location(TokenOptions.DEFAULT, -1L, -1L, -1, -1);

  public final TokenOptions source;
  public final long byteOffset;
  public final long charOffset;
  public final int lineNumber;
  public final int columnNumber;

  public Location(TokenOptions source, long byteOffset, long charOffset, int lineNumber, int columnNumber) {
    this.source = source;
    this.byteOffset = byteOffset;
    this.charOffset = charOffset;
    this.lineNumber = lineNumber;
    this.columnNumber = columnNumber;
  }

  @Override
  public String toString() {
    return "[Source: " + source + "; line: " + lineNumber + ", column: " + columnNumber + "]";
  }
}
