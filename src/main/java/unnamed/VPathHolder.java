/*
 * Holds a named array of PathNode entries and keeps its own node objects rather than those passed
 * in. The copy constructor and setPathData build new PathNode objects from the input. When the
 * incoming array has the same shape, setPathData instead overwrites the existing nodes in place.
 * Both constructors start parseState at 0.
 */
package unnamed;

public abstract class VPathHolder extends Capabilities {

    public String pathName;

    public int parseState;

    public PathNode[] pathData = null;

    public VPathHolder(VPathHolder copy) {
        parseState = 0;
        this.pathName = copy.pathName;
        PathNode[] source = copy.pathData;
        if (source == null) {
            return;
        }
        PathNode[] nodes = new PathNode[source.length];
        for (int i = 0; i < source.length; i++) {
            nodes[i] = new PathNode(source[i]);
        }
        pathData = nodes;
    }

    public PathNode[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathNode[] pathData) {
        // Stays true only if both arrays exist, have equal length and every pair of nodes shares a
        // type and a parameter count. For example, 3 nodes against 3 matching nodes keep the
        // existing array, while 3 against 4 replace it.
        boolean canMorph = this.pathData != null && pathData != null
                && this.pathData.length == pathData.length;
        if (canMorph) {
            for (int i = 0; i < this.pathData.length; i++) {
                if (this.pathData[i].type != pathData[i].type
                        || this.pathData[i].params.length != pathData[i].params.length) {
                    canMorph = false;
                    break;
                }
            }
        }
        if (!canMorph) {
            // A null argument clears the stored data.
            if (pathData == null) {
                this.pathData = null;
                return;
            }
            PathNode[] nodes = new PathNode[pathData.length];
            for (int i = 0; i < pathData.length; i++) {
                nodes[i] = new PathNode(pathData[i]);
            }
            this.pathData = nodes;
        } else {
            // Values are copied into the existing nodes, so the array and node instances stay the
            // same and any reference to them sees the new values.
            for (int i = 0; i < pathData.length; i++) {
                this.pathData[i].type = pathData[i].type;
                float[] params = pathData[i].params;
                for (int j = 0; j < params.length; j++) {
                    this.pathData[i].params[j] = params[j];
                }
            }
        }
    }

    public VPathHolder() {
        parseState = 0;
    }

}
