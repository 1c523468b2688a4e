// Stand-in for androidx.core's PathParser.PathDataNode (under a made-up name): one path command and its numbers.
package unnamed;

public final class PathNode {
  public char type;
  public float[] params;

  public PathNode(char type, float[] params) {
    this.type = type;
    this.params = params;
  }

  public PathNode(PathNode copy) {
    this.type = copy.type;
    this.params = copy.params.clone();
  }
}
