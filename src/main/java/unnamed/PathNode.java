/*
 * Holds a named vector path as parsed path-data nodes plus a change-flags field. setPathData
 * reuses the existing node objects when the new data has the same shape and copies types and
 * parameters into them; otherwise it swaps in a deep copy. The copy constructor also deep-copies,
 * so the stored array is never the caller's array.
 */
package unnamed;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

public abstract class PathNode extends FeatureCheck {
    public int changeFlags;
    public PathDataNode[] pathData;
    public String pathName;

    public PathNode() {
        this.pathData = null;
        this.changeFlags = 0;
    }

    public PathDataNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    // Copies values in place when both arrays have the same shape, otherwise replaces them with a copy.
    public void setPathData(PathDataNode[] nodes) {
        int i = 0;
        // canMorph is false when either array is null, when lengths differ, or when node types or
        // parameter counts differ; in those cases the incoming nodes are deep-copied.
        if (!PathParser.canMorph(this.pathData, nodes)) {
            this.pathData = PathParser.deepCopyNodes(nodes);
            return;
        }
        PathDataNode[] current = this.pathData;
        while (i < nodes.length) {
            // The type and then each parameter are written into the existing node objects, so code
            // holding those nodes sees the new values.
            HiddenMembers.set(current[i], PathDataNode.class, "mType", nodes[i].getType());
            int i2 = 0;
            while (true) {
                float[] params = nodes[i].getParams();
                if (i2 >= params.length) {
                    break;
                }
                // i2 stays within the current node's parameters because canMorph confirmed equal
                // parameter counts.
                current[i].getParams()[i2] = params[i2];
                i2++;
            }
            i++;
        }
    }

    public PathNode(PathNode pathNode) {
        this.pathData = null;
        this.changeFlags = 0;
        this.pathName = pathNode.pathName;
        this.pathData = PathParser.deepCopyNodes(pathNode.pathData);
    }
}
