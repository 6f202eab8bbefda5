package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor.Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

import java.util.HashMap;

/**
 * begin, end and percent use -1 (or -1.0f) to mean unset. When constraints are added, begin wins
 * over end, and end wins over percent.
 */
public final class GuidelineWidget extends p00 {
    public int begin;
    public int end;
    public float percent;
    public int orientation = 0;
    public boolean needsUpdate = false;
    /**
     * Starts as K to match orientation 0. setOrientation switches it between J and K.
     */
    public yz anchor = K;

    /**
     * Any change to anchor must also rebuild S and every slot of R, as setOrientation does.
     */
    public GuidelineWidget() {
        this.begin = -1;
        this.end = -1;
        this.percent = -1.0f;
        // The guideline exposes its single anchor in every anchor slot.
        this.S.clear();
        this.S.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }

    @Override
    public final boolean E() {
        return this.needsUpdate;
    }

    @Override
    public final boolean F() {
        return this.needsUpdate;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final void U(androidx.constraintlayout.core.b system, boolean flag) {
        // Without a parent there is nothing to write back.
        if (this.V == null) {
            return;
        }
        yz current = this.anchor;
        system.getClass();
        int n = androidx.constraintlayout.core.b.n(current);
        // Orientation 1 stores the solved value in a0, and any other orientation stores it in b0.
        // Each branch zeroes the other one.
        if (this.orientation == 1) {
            this.a0 = n;
            this.b0 = 0;
            P(this.V.o());
            S(0);
            return;
        }
        this.a0 = 0;
        this.b0 = n;
        S(this.V.u());
        P(0);
    }

    @Override
    public final void j(p00 widget, HashMap map) {
        super.j(widget, map);
        // The cast throws ClassCastException if widget is not a GuidelineWidget.
        GuidelineWidget guidelineWidget = (GuidelineWidget) widget;
        this.percent = guidelineWidget.percent;
        this.begin = guidelineWidget.begin;
        this.end = guidelineWidget.end;
        // Goes through setOrientation rather than assigning, so the anchor slots are rebuilt for
        // the copied orientation.
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final void e(androidx.constraintlayout.core.b system, boolean flag) {
        q00 widgetContainer = (q00) this.V;
        if (widgetContainer == null) {
            return;
        }
        yz startAnchor = widgetContainer.m(ConstraintAnchor$Type.LEFT);
        yz endAnchor = widgetContainer.m(ConstraintAnchor$Type.RIGHT);
        p00 parentWidget = this.V;
        // Defaults to LEFT/RIGHT and U[0]. Orientation 0 switches to TOP/BOTTOM and U[1].
        boolean wrapContent = parentWidget != null && parentWidget.U[0] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            startAnchor = widgetContainer.m(ConstraintAnchor$Type.TOP);
            endAnchor = widgetContainer.m(ConstraintAnchor$Type.BOTTOM);
            p00 parentWidget2 = this.V;
            wrapContent = parentWidget2 != null && parentWidget2.U[1] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        }
        // After setPosition, and when the anchor's c flag holds, the guide is fixed to anchor.d()
        // instead of begin, end or percent. Clearing needsUpdate makes this run once per
        // setPosition.
        if (this.needsUpdate && this.anchor.c) {
            lb2 guideVariable = system.k(this.anchor);
            system.d(guideVariable, this.anchor.d());
            if (this.begin != -1) {
                // Extra constraints against the parent's edges are added only when the parent
                // wraps its content on this axis.
                if (wrapContent) {
                    system.f(system.k(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.end != -1 && wrapContent) {
                lb2 endVariable = system.k(endAnchor);
                system.f(guideVariable, system.k(startAnchor), 0, 5);
                system.f(endVariable, guideVariable, 0, 5);
            }
            this.needsUpdate = false;
            return;
        }
        if (this.begin != -1) {
            lb2 guideVariable = system.k(this.anchor);
            // begin is the offset from the start edge, e.g. begin 40 passes 40.
            system.e(guideVariable, system.k(startAnchor), this.begin, 8);
            if (wrapContent) {
                system.f(system.k(endAnchor), guideVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.end != -1) {
            lb2 guideVariable = system.k(this.anchor);
            lb2 endVariable = system.k(endAnchor);
            // end is passed negated, as an offset back from the end edge, e.g. end 40 passes -40.
            system.e(guideVariable, endVariable, -this.end, 8);
            if (wrapContent) {
                system.f(guideVariable, system.k(startAnchor), 0, 5);
                system.f(endVariable, guideVariable, 0, 5);
                return;
            }
            return;
        }
        // Row coefficients are -1 for the guide and percent for the end edge, e.g. percent 0.25
        // gives -1 and 0.25.
        if (this.percent != -1.0f) {
            lb2 guideVariable = system.k(this.anchor);
            lb2 endVariable = system.k(endAnchor);
            float f = this.percent;
            androidx.constraintlayout.core.a row = system.l();
            row.d.k(guideVariable, -1.0f);
            row.d.k(endVariable, f);
            system.c(row);
        }
    }

    @Override
    public final yz m(ConstraintAnchor$Type type) {
        // Only the anchor on the orientation's axis is returned. Every other type yields null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public final void setOrientation(int i) {
        // An unchanged orientation returns early, leaving the anchor and slots as they are.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.S.clear();
        this.anchor = this.orientation == 1 ? this.J : this.K;
        this.S.add(this.anchor);
        yz[] anchors = this.R;
        yz current = this.anchor;
        int length = anchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            anchors[i2] = current;
        }
    }

    /**
     * Sets needsUpdate so the next e call takes the fixed-position branch. E and F report this
     * flag until then.
     */
    public final void setPosition(int i) {
        yz current = this.anchor;
        current.l(i);
        this.needsUpdate = true;
    }
}
