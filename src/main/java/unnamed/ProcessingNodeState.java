package unnamed;

import androidx.camera.core.processing.Node;

/**
 * Plain mutable holder for a node's input edge, output edge and processor.
 */
public final class ProcessingNodeState implements Node {
    public PipelineEdge inputEdge;
    public PipelineEdge outputEdge;
    public Processor processor;
}
