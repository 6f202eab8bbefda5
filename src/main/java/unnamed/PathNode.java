package unnamed;

public abstract class PathNode extends FeatureCheck {
    public int changeFlags;
    public PathData[] pathData;
    public String pathName;

    public PathNode() {
        // pathData starts null, so getPathData returns null until data is set.
        this.pathData = null;
        this.changeFlags = 0;
    }

    public PathData[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    // Copies values in place when both arrays have the same shape, otherwise replaces them with a copy.
    public void setPathData(PathData[] nodes) {
        int i = 0;
        if (!ModeParser.haveSameShape(this.pathData, nodes)) {
            this.pathData = ModeParser.deepCopy(nodes);
            return;
        }
        PathData[] current = this.pathData;
        // This path overwrites the existing PathData objects, so holders of the old array see the
        // new values. The loop bounds rely on the shape check.
        while (i < nodes.length) {
            current[i].type = nodes[i].type;
            int i2 = 0;
            while (true) {
                float[] params = nodes[i].params;
                if (i2 >= params.length) {
                    break;
                }
                current[i].params[i2] = params[i2];
                i2++;
            }
            i++;
        }
    }

    /**
     * The deep copy keeps edits to this node from reaching the source; changeFlags starts at 0 and
     * is not copied.
     */
    public PathNode(PathNode pathNode) {
        this.pathData = null;
        this.changeFlags = 0;
        this.pathName = pathNode.pathName;
        this.pathData = ModeParser.deepCopy(pathNode.pathData);
    }
}
