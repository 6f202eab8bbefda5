package unnamed;

/** Hands a request on (TaskRunner kind 13). */
public interface RequestDispatcher {
    void dispatch(DispatchRequest request);
}
