/*
 * Places a guideline for the constraint solver: a widget whose single anchor (mTop for orientation
 * 0, mLeft for orientation 1) fills every anchor slot. addToSolver pins that anchor to a value
 * given through setPosition, to an offset from the parent's start edge (begin), to an offset back
 * from its end edge (end), or to a fraction of the end edge (percent). These are checked in that
 * order, and -1 means unset. After solving, updateFromSolver copies the anchor's value into mX or
 * mY and stretches the guide across the parent's other dimension with zero thickness.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintAnchor.Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

import java.util.HashMap;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * Offset from the parent's start edge. -1 means unset; when set, it wins over end and percent.
     */
    public int begin;
    /**
     * Offset back from the parent's end edge. -1 means unset, and it is used only while begin is
     * -1.
     */
    public int end;
    /**
     * Fraction of the parent's end-edge position. -1.0f means unset, and it is used only while
     * begin and end are both -1.
     */
    public float percent;
    /**
     * 1 puts the guide on the x axis through mLeft; 0 or any other value uses mTop. Assigning it
     * directly leaves the anchor lists that setOrientation rebuilds unchanged.
     */
    public int orientation = 0;
    /**
     * Set by setPosition and cleared once addToSolver has used the fixed value.
     */
    public boolean needsUpdate = false;
    /**
     * Starts as mTop to match orientation 0. setOrientation switches it between mLeft and mTop.
     */
    public ConstraintAnchor anchor = mTop;

    /**
     * Any change to anchor must also rebuild mAnchors and every slot of mListAnchors, as
     * setOrientation does.
     */
    public GuidelineWidget() {
        this.begin = -1;
        this.end = -1;
        this.percent = -1.0f;
        // The guideline exposes its single anchor in every anchor slot.
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.needsUpdate;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.needsUpdate;
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean flag) {
        // Without a parent there is no dimension to span, so the previous geometry is kept.
        if (this.mParent == null) {
            return;
        }
        ConstraintAnchor current = this.anchor;
        // getClass() throws NullPointerException here if system is null, before the variable
        // lookup.
        system.getClass();
        int n = system.getObjectVariableValue(current);
        // Orientation 1 stores the solved value in mX, and any other orientation stores it in mY.
        // Each branch zeroes the other one.
        if (this.orientation == 1) {
            this.mX = n;
            this.mY = 0;
            // The guide spans the parent's full height with zero width; e.g. a solved value of 120
            // in a 600-high parent gives x 120, width 0, height 600.
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = n;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }

    @Override
    public final void copy(ConstraintWidget widget, HashMap map) {
        // super.copy runs first. Orientation goes through setOrientation so the anchor lists are
        // rebuilt to match the copied orientation.
        super.copy(widget, map);
        GuidelineWidget guidelineWidget = (GuidelineWidget) widget;
        this.percent = guidelineWidget.percent;
        this.begin = guidelineWidget.begin;
        this.end = guidelineWidget.end;
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean flag) {
        // Cast assumes the parent is a ConstraintWidgetContainer; with no parent, nothing is added
        // to the system.
        ConstraintWidgetContainer widgetContainer = (ConstraintWidgetContainer) this.mParent;
        if (widgetContainer == null) {
            return;
        }
        ConstraintAnchor startAnchor = widgetContainer.getAnchor(Type.LEFT);
        ConstraintAnchor endAnchor = widgetContainer.getAnchor(Type.RIGHT);
        ConstraintWidget parentWidget = this.mParent;
        // Defaults to LEFT/RIGHT and mListDimensionBehaviors[0]. Orientation 0 switches to
        // TOP/BOTTOM and mListDimensionBehaviors[1].
        boolean wrapContent = parentWidget != null && parentWidget.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            startAnchor = widgetContainer.getAnchor(Type.TOP);
            endAnchor = widgetContainer.getAnchor(Type.BOTTOM);
            ConstraintWidget parentWidget2 = this.mParent;
            wrapContent = parentWidget2 != null && parentWidget2.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // After setPosition, and when the anchor has a final value, the guide is fixed to that
        // value instead of begin, end or percent. Clearing needsUpdate makes this run once per
        // setPosition.
        if (this.needsUpdate && this.anchor.hasFinalValue()) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            system.addEquality(guideVariable, this.anchor.getFinalValue());
            // Even at a fixed value, a wrapping parent keeps its end edge at or beyond the guide.
            if (this.begin != -1) {
                if (wrapContent) {
                    system.addGreaterThan(system.createObjectVariable(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.end != -1 && wrapContent) {
                SolverVariable endVariable = system.createObjectVariable(endAnchor);
                system.addGreaterThan(guideVariable, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
            this.needsUpdate = false;
            return;
        }
        if (this.begin != -1) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            // guide = start + begin; e.g. begin 20 with the start edge at 0 puts the guide at 20.
            system.addEquality(guideVariable, system.createObjectVariable(startAnchor), this.begin, 8);
            if (wrapContent) {
                // A wrapping parent must grow so that its end edge is not before the guide.
                system.addGreaterThan(system.createObjectVariable(endAnchor), guideVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.end != -1) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(endAnchor);
            // guide = end edge − end; e.g. end 30 with the parent's end edge at 400 puts the guide
            // at 370.
            system.addEquality(guideVariable, endVariable, -this.end, 8);
            if (wrapContent) {
                // When wrapping, the guide is also held between the start and end edges.
                system.addGreaterThan(guideVariable, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(endVariable, guideVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.percent != -1.0f) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(endAnchor);
            float f = this.percent;
            // The row encodes percent × end − guide = 0; with percent 0.25 and an end edge at 400,
            // the guide solves to 100.
            ArrayRow row = system.createRow();
            row.variables.put(guideVariable, -1.0f);
            row.variables.put(endVariable, f);
            system.addConstraint(row);
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(Type type) {
        // Only the two anchor types on the guide's own axis return the shared anchor. With
        // orientation 0, TOP and BOTTOM both give mTop and LEFT gives null.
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
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.mAnchors.clear();
        // Any value other than 1 selects mTop, as the constructor does.
        this.anchor = this.orientation == 1 ? this.mLeft : this.mTop;
        this.mAnchors.add(this.anchor);
        ConstraintAnchor[] anchors = this.mListAnchors;
        ConstraintAnchor current = this.anchor;
        int length = anchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            anchors[i2] = current;
        }
    }

    /**
     * Sets needsUpdate so the next addToSolver call takes the fixed-position branch.
     * isResolvedHorizontally and isResolvedVertically report this flag until then.
     */
    public final void setPosition(int i) {
        ConstraintAnchor current = this.anchor;
        // The value is stored on the anchor itself, where addToSolver reads it through
        // hasFinalValue and getFinalValue.
        current.setFinalValue(i);
        this.needsUpdate = true;
    }
}
