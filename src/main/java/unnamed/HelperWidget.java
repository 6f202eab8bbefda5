package unnamed;

import androidx.constraintlayout.core.widgets.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Keeps referenced widgets in widgets[0, widgetCount); slots beyond the count are unused.
 */
public class HelperWidget extends ConstraintWidget implements Helper {
    public ConstraintWidget[] widgets;
    public int widgetCount;

    public HelperWidget() {
        this.widgets = new ConstraintWidget[4];
        this.widgetCount = 0;
    }

    @Override
    public void c() {
    }

    @Override
    public final void a(ConstraintWidget constraintWidget) {
        // Self and null are ignored. Duplicates are not checked and are stored again.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int newCount = this.widgetCount + 1;
        ConstraintWidget[] currentWidgets = this.widgets;
        // Capacity doubles when full, e.g. 4 to 8.
        if (newCount > currentWidgets.length) {
            this.widgets = (ConstraintWidget[]) Arrays.copyOf(this.widgets, currentWidgets.length * 2);
        }
        ConstraintWidget[] targetWidgets = this.widgets;
        int count = this.widgetCount;
        targetWidgets[count] = constraintWidget;
        this.widgetCount = count + 1;
    }

    @Override
    public final void b() {
        this.widgetCount = 0;
        // Clearing the slots releases references, not just the count.
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public void copy(ConstraintWidget constraintWidget, HashMap hashMap) {
        super.copy(constraintWidget, hashMap);
        HelperWidget helperWidget = (HelperWidget) constraintWidget;
        // Each referenced widget is replaced by its copy from hashMap; a missing mapping gives
        // null, which a() skips.
        this.widgetCount = 0;
        int count = helperWidget.widgetCount;
        for (int i = 0; i < count; i++) {
            a((ConstraintWidget) hashMap.get(helperWidget.widgets[i]));
        }
    }

    public final void collectDependents(int orientation, WidgetGroup widgetGroup, ArrayList groups) {
        int i = 0;
        // All members join the group first, each only once, before dependents are searched.
        for (int j = 0; j < this.widgetCount; j++) {
            ConstraintWidget constraintWidget = this.widgets[j];
            ArrayList members = widgetGroup.widgets;
            if (!members.contains(constraintWidget)) {
                members.add(constraintWidget);
            }
        }
        while (i < this.widgetCount) {
            BaseTask.findDependents(this.widgets[i], orientation, groups, widgetGroup);
            i++;
        }
    }
}
