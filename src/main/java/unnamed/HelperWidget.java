/*
 * Constraint-layout helper widget that keeps an ordered, growable list of the widgets it
 * references. Widgets are added one at a time and cleared all at once. When the helper is copied,
 * each one is remapped to its counterpart. The list is also fed into a widget group so that
 * grouping can follow each widget's dependents in one orientation.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Helper;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class HelperWidget extends ConstraintWidget implements Helper {
    /**
     * Only the first widgetCount slots are meaningful; the array starts with 4 slots and doubles
     * whenever it is full.
     */
    public ConstraintWidget[] widgets;
    public int widgetCount;

    public HelperWidget() {
        this.widgets = new ConstraintWidget[4];
        this.widgetCount = 0;
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer container) {
    }

    @Override
    public final void add(ConstraintWidget constraintWidget) {
        // Self-references and null are ignored, so the list never contains the helper itself or
        // null.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int newCount = this.widgetCount + 1;
        ConstraintWidget[] currentWidgets = this.widgets;
        // For example, adding a fifth widget grows the array from 4 slots to 8.
        if (newCount > currentWidgets.length) {
            this.widgets = (ConstraintWidget[]) Arrays.copyOf(this.widgets, currentWidgets.length * 2);
        }
        ConstraintWidget[] targetWidgets = this.widgets;
        int count = this.widgetCount;
        targetWidgets[count] = constraintWidget;
        this.widgetCount = count + 1;
    }

    @Override
    public final void removeAllIds() {
        this.widgetCount = 0;
        // Nulls the slots as well as resetting the count, so removed widgets are no longer
        // referenced.
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public void copy(ConstraintWidget constraintWidget, HashMap hashMap) {
        super.copy(constraintWidget, hashMap);
        HelperWidget helperWidget = (HelperWidget) constraintWidget;
        // Each referenced widget is replaced by its copy from hashMap; a missing mapping gives
        // null, which add() skips.
        this.widgetCount = 0;
        int count = helperWidget.widgetCount;
        for (int i = 0; i < count; i++) {
            add((ConstraintWidget) hashMap.get(helperWidget.widgets[i]));
        }
    }

    /**
     * Every referenced widget joins the group first, and only then are dependents searched from
     * each one in list order, with the results added to groups.
     */
    public final void collectDependents(int orientation, WidgetGroup widgetGroup, ArrayList groups) {
        int i = 0;
        for (int j = 0; j < this.widgetCount; j++) {
            ConstraintWidget constraintWidget = this.widgets[j];
            widgetGroup.add(constraintWidget);
        }
        while (i < this.widgetCount) {
            Grouping.findDependents(this.widgets[i], orientation, groups, widgetGroup);
            i++;
        }
    }
}
