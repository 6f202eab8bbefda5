package unnamed;

/** Told a position (an index or offset) that a queued DispatchTask carries. */
public interface PositionReceiver {
    void onPosition(int position);
}
