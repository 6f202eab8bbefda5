package unnamed;

import java.util.ArrayList;

/**
 * Merged holder with several roles; callers add the members of their own role. A pending
 * in-process broadcast: the intent and the receiver records it goes to. A solver row's cursor:
 * the variable being visited and its row. A load event's owner: target holds the listener's owner.
 */
public class LoadControl {
    public Object intent;
    public ArrayList receivers;
    public Object variable;
    public Object row;
    public Object target;
}
