/*
 * A one-shot pre-draw listener that syncs an ExpandableBehavior with its expandable widget. On the
 * first pre-draw it unregisters itself and reads the behavior's non-public currentState through
 * reflection. If that state still equals the one captured at construction, it calls
 * onExpandedStateChange with the widget, the dependent view, the widget's current expanded flag
 * and no animation. Returning false cancels this drawing pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ExpandableBehavior behavior;
  public final View view;
  public final int expandedState;
  public final ExpandableWidget widget;
  public ExpandableOnPreDrawListener(
    ExpandableBehavior behavior,
    View dependentView,
    int expandedComponentIdHint,
    ExpandableWidget expandableWidget) {
    this.behavior = behavior;
    this.view = dependentView;
    this.expandedState = expandedComponentIdHint;
    this.widget = expandableWidget;
  }
  @Override
  public boolean onPreDraw() {
    View thisView = this.view;
    ViewTreeObserver viewTreeObserver = thisView.getViewTreeObserver();
    // Removed first, so the listener runs once even if the reflective calls below throw.
    viewTreeObserver.removeOnPreDrawListener(this);
    ExpandableBehavior behavior = this.behavior;
    int expandedState = (Integer) HiddenMembers.get(behavior, ExpandableBehavior.class, "currentState");
    if (expandedState == this.expandedState) {
      ExpandableWidget widget = this.widget;
      boolean expanded = widget.isExpanded();
      HiddenMembers.call(behavior, ExpandableBehavior.class, "onExpandedStateChange",
          new Class[]{View.class, View.class, boolean.class, boolean.class}, (View) widget, thisView, expanded, false);
    }
    return false;
  }
}
