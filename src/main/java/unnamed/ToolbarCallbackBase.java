package unnamed;

/**
 * Base of the callbacks that an action-menu presenter hands out.
 */
public abstract class ToolbarCallbackBase {
}
