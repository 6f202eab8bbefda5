/*
 * Acts as a constraint-solver goal row on top of ArrayRow, keeping its members in a plain array
 * where each member carries a nine-entry strength vector reached through HiddenMembers.
 * getPivotCandidate picks the member whose vector is smallest when compared from entry 8 down to
 * 0. updateFromRow folds another row's definition into the members' vectors and the row constant.
 * addVariable and removeVariable keep size and each variable's inGoal flag in step. The cursor
 * field is shared scratch whose variable is reassigned before each read, so calls on one row must
 * not overlap. The constructor sets none of the four fields, so variables, sortBuffer and cursor
 * must be assigned before use.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.Arrays;

public final class SortedVariableRow extends ArrayRow {
    /**
     * Only the first size entries are members; slots past size may still hold old references left
     * by removeVariable.
     */
    public SolverVariable[] variables;
    public SolverVariable[] sortBuffer;
    public int size;
    public LoadControl cursor;

    public SortedVariableRow(Cache layerConfig) {
        super(layerConfig);
    }

    @Override
    public final SolverVariable getPivotCandidate(LinearSystem system, boolean[] excluded) {
        // Index of the best candidate so far, or -1 until one qualifies; excluded is indexed by
        // variable id, so it must be longer than the largest id present.
        int i = -1;
        candidates:
        for (int i2 = 0; i2 < size; i2++) {
            SolverVariable[] vars = variables;
            SolverVariable solverVariable = vars[i2];
            if (!excluded[solverVariable.id]) {
                LoadControl cursor = this.cursor;
                cursor.variable = solverVariable;
                int index = 8;
                if (i == -1) {
                    // first pick: its highest non-zero strength must be negative
                    while (true) {
                        // Going below entry 0 means all nine entries are zero, so the variable is
                        // skipped; for example, 0 at entry 8 and -2 at entry 7 accept it, while 0
                        // and 3 reject it.
                        if (index < 0) {
                            continue candidates;
                        }
                        float f = strengths((SolverVariable) cursor.variable)[index];
                        if (f > 0.0F) {
                            continue candidates;
                        }
                        if (f < 0.0F) {
                            break;
                        }
                        index--;
                    }
                } else {
                    // later picks: must compare smaller than the current one
                    SolverVariable best = vars[i];
                    while (true) {
                        if (index >= 0) {
                            float bestValue = strengths(best)[index];
                            float value = strengths((SolverVariable) cursor.variable)[index];
                            // Ties move down one entry, the first entry that differs decides, and
                            // a full tie keeps the earlier variable. Example: if the best has 0 at
                            // entry 8 and -2 at entry 7, a candidate with 0 and -3 replaces it,
                            // but one with 1 at entry 8 does not. Every winner therefore also has
                            // a negative highest non-zero entry.
                            if (value == bestValue) {
                                index--;
                                continue;
                            }
                            if (value < bestValue) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                i = i2;
            }
        }
        // No candidate: the row is empty, every member is excluded, or none has a negative highest
        // non-zero entry.
        if (i == -1) {
            return null;
        }
        return variables[i];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Does nothing when sourceRow.variable is null. Otherwise each entry of sourceRow adds the scaled
     * strengths of sourceRow.variable into its variable, and then sourceRow.variable is removed from this row.
     */
    @Override
    public final void updateFromRow(LinearSystem solver, ArrayRow sourceRow, boolean removeFromRow) {
        SolverVariable solverVariable = (SolverVariable) HiddenMembers.get(sourceRow, ArrayRow.class, "variable");
        if (solverVariable != null) {
            float[] sourceStrengths = strengths(solverVariable);
            ArrayRow.ArrayRowVariables rowVariables = sourceRow.variables;
            int count = rowVariables.getCurrentSize();
            for (int i = 0; i < count; i++) {
                SolverVariable rowVariable = rowVariables.getVariable(i);
                float value = rowVariables.getVariableValue(i);
                LoadControl cursor = this.cursor;
                cursor.variable = rowVariable;
                // A variable already in the row gets the source strengths times value added entry
                // by entry; sums under 1e-4 in size snap to 0, and if all nine end at 0 it is
                // removed through cursor.row. Example: an entry of 0.5 plus 1 × -0.5 gives 0.
                if (((SolverVariable) cursor.variable).inGoal) {
                    boolean allZero = true;
                    for (int i2 = 0; i2 < 9; i2++) {
                        float[] strengths = strengths((SolverVariable) cursor.variable);
                        strengths[i2] = strengths[i2] + (sourceStrengths[i2] * value);
                        if (Math.abs(strengths[i2]) < 1.0E-4f) {
                            strengths((SolverVariable) cursor.variable)[i2] = 0.0F;
                        } else {
                            allZero = false;
                        }
                    }
                    if (allZero) {
                        ((SortedVariableRow) cursor.row).removeVariable((SolverVariable) cursor.variable);
                    }
                } else {
                    // A variable not yet in the row has its vector overwritten with the source
                    // strengths times value, tiny products also snapped to 0, and is then added.
                    for (int i3 = 0; i3 < 9; i3++) {
                        float f = sourceStrengths[i3];
                        if (f != 0.0F) {
                            float f2 = f * value;
                            if (Math.abs(f2) < 1.0E-4f) {
                                f2 = 0.0F;
                            }
                            strengths((SolverVariable) cursor.variable)[i3] = f2;
                        } else {
                            strengths((SolverVariable) cursor.variable)[i3] = 0.0F;
                        }
                    }
                    addVariable(rowVariable);
                }
                // This runs once per source entry, so the constant grows by the source constant
                // times each entry's value in turn.
                HiddenMembers.set(this, ArrayRow.class, "constantValue", constantValue(this) + constantValue(sourceRow) * value);
            }
            removeVariable(solverVariable);
        }
    }

    /**
     * There is no duplicate check, so callers should pass a variable whose inGoal is false, as
     * updateFromRow does. variables must start with a length of at least one, since growth doubles
     * the length and a zero-length array would stay empty.
     */
    public final void addVariable(SolverVariable solverVariable) {
        int count;
        int newSize = this.size + 1;
        SolverVariable[] current = this.variables;
        if (newSize > current.length) {
            this.variables = (SolverVariable[]) Arrays.copyOf(current, current.length * 2);
            SolverVariable[] grown = this.variables;
            this.sortBuffer = (SolverVariable[]) Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] vars = this.variables;
        int last = this.size;
        vars[last] = solverVariable;
        this.size = last + 1;
        if (this.size > 1 && vars[last].id > solverVariable.id) {
            int i4 = 0;
            while (true) {
                count = this.size;
                if (i4 >= count) {
                    break;
                }
                this.sortBuffer[i4] = this.variables[i4];
                i4++;
            }
            Arrays.sort(this.sortBuffer, 0, count, new VariableComparator(7));
            for (int i5 = 0; i5 < this.size; i5++) {
                this.variables[i5] = this.sortBuffer[i5];
            }
        }
        solverVariable.inGoal = true;
        solverVariable.addToRow(this);
    }

    /**
     * Finds the variable by identity, shifts later entries left so their order is kept, and clears
     * inGoal; a variable not present leaves the row unchanged.
     */
    public final void removeVariable(SolverVariable solverVariable) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                for (int i2 = i; i2 < this.size - 1; i2++) {
                    SolverVariable[] vars = this.variables;
                    vars[i2] = vars[i2 + 1];
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        LoadControl cursor = this.cursor;
        String str = " goal -> (" + constantValue(this) + ") : ";
        for (int i = 0; i < size; i++) {
            cursor.variable = variables[i];
            str = str + cursor + " ";
        }
        return str;
    }

    /** The goal strengths of a variable, which the solver keeps package-private. */
    private static float[] strengths(SolverVariable variable) {
        return (float[]) HiddenMembers.get(variable, SolverVariable.class, "goalStrengthVector");
    }

    /** A row's constant, which the solver keeps package-private. */
    private static float constantValue(ArrayRow row) {
        return (Float) HiddenMembers.get(row, ArrayRow.class, "constantValue");
    }
}
