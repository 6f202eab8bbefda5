package unnamed;

/** Handles one configuration together with its bounds (ThreadTask kind 7 runs it on a worker thread). */
public interface TaskProcessor {
    void process(ConfigHolder configHolder, BoundsWrapper boundsWrapper);
}
