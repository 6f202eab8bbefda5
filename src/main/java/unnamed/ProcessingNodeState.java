package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;

/**
 * Plain mutable holder for a node's input edge, output edge and processor.
 */
// Node (camera-core) is not implemented: the class holds none of its methods (transform, release).
public final class ProcessingNodeState {
    public SafeCloseImageReaderProxy inputEdge;
    public SafeCloseImageReaderProxy outputEdge;
    // A camera-core type that is package-private (which one the code does not tell).
    public Object processor;
}
