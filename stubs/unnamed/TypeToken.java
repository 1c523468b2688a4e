// Stand-in for jackson-core's JsonReadContext (under a made-up name): a nesting level with its input position.
package unnamed;

public abstract class TypeToken extends TokenNode {
  public int lineNumber;
  public int columnNumber;

  public TypeToken(int index, int lineNumber, int columnNumber) {
    super(index);
    this.lineNumber = lineNumber;
    this.columnNumber = columnNumber;
  }
}
