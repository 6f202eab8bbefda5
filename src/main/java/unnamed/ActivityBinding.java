package unnamed;

/**
 * Merged helper with several roles; EventStoreCloser only holds one (its clock field). Callers
 * add the members of their own role.
 */
public class ActivityBinding {
}
