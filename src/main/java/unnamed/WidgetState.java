/*
 * Groups the state for one ConstraintWidget. The anchor, a slot index and a sticky flag are fixed
 * when it is built; the rest stays mutable: six widget references named by side, start and end
 * indices, a weight starting at 0, a child list that stays null until assigned, and four boolean
 * flags.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class WidgetState {
    public final ConstraintWidget anchor;
    public final int slotIndex;
    public final boolean sticky;
    public ConstraintWidget startView;
    public ConstraintWidget endView;
    public ConstraintWidget topView;
    public ConstraintWidget bottomView;
    public ConstraintWidget centerView;
    public ConstraintWidget overlayView;
    public int startIndex;
    public int endIndex;
    public float weight = 0.0F;
    public ArrayList children;
    public boolean focused;
    public boolean visible;
    public boolean enabled;
    public boolean selected;

    public WidgetState(ConstraintWidget anchor, int slotIndex, boolean sticky) {
        this.anchor = anchor;
        this.slotIndex = slotIndex;
        this.sticky = sticky;
    }
}
