package unnamed;

import android.view.View;

import com.teltario.glidex.ui.PermissionManagerActivity;

/** The section title: in standalone mode a click folds or unfolds the section. */
public final class NecessaryTitleClickListener implements View.OnClickListener {
    public final PermissionManagerActivity activity;

    public NecessaryTitleClickListener(PermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isStandalone()) {
            activity.setNecessaryExpanded(!activity.necessaryExpanded);
        }
    }
}
