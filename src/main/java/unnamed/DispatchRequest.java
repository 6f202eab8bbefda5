package unnamed;

/** A request that a RequestDispatcher hands on: its name and what it carries. */
public class DispatchRequest {
    public final String name;
    public final Object body;

    public DispatchRequest(String name, Object body) {
        this.name = name;
        this.body = body;
    }
}
