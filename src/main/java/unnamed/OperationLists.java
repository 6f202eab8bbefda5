package unnamed;

import java.util.ArrayList;

/**
 * The pending and running special-effects operations of one fragment container; a finished
 * operation leaves both (TaskRunner kind 16).
 */
public class OperationLists {
    public final ArrayList pendingOperations = new ArrayList();
    public final ArrayList runningOperations = new ArrayList();
}
