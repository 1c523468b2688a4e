// Stand-in for jackson-core's JsonStreamContext (under a made-up name): one level of nesting while reading.
package unnamed;

public abstract class TokenNode {
  public final int index;

  public TokenNode(TokenNode base) {
    this.index = base.index;
  }

  public TokenNode(int index) {
    this.index = index;
  }

  public abstract TokenNode getParent();

  public abstract String getName();

  public abstract Object getValue();

  public abstract void setValue(Object value);
}
