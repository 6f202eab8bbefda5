package unnamed;

/** Source of the work a TaskHolder completes; its callers use no member of it. */
public interface TaskProvider {
}
