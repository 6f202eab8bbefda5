package unnamed;

/** Hears the end of the landing screen's update flow; owner is the LandingActivity that then goes on. */
public class FlowCallback {
    public final Object owner;

    public FlowCallback(Object owner) {
        this.owner = owner;
    }
}
