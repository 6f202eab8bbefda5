/*
 * Exposes the saved-state library's view-tree owner view id as a static int.
 */
package unnamed;

public abstract class ViewTreeIds {

    public static final int view_tree_saved_state_registry_owner = androidx.savedstate.R.id.view_tree_saved_state_registry_owner;

}
