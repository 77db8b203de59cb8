/*
 * Keeps a goal row as a list of solver variables sorted by ascending id, each carrying nine
 * strength values, and picks the next pivot from them. pickPivot scans the list for the most
 * negative strength vector. updateFromRow folds a pivot's row into the goal's strengths and
 * membership. insertSorted and removeVariable keep rows ordered and keep each variable's inGoal
 * flag in step, while tempRow serves as shared scratch whose variable points at the entry being
 * handled.
 */
package app.sorting;

import java.util.Arrays;

import app.compat.DeepLinkRequest;
import app.holder.ValueHolder;

public final class PriorityGoalRow extends LinearRow {
    /**
     * Number of live entries at the front of rows; slots from size onward are not read.
     */
    public int size;
    public SolverVariable[] rows;
    public SolverVariable[] scratchRows;

    public DeepLinkRequest tempRow;

    public PriorityGoalRow(ValueHolder cache) {
        super(cache);
    }

    /**
     * Compares strength vectors from index 8 down to 0, so a higher index outranks all lower ones.
     * The first usable variable must be negative at its highest non-zero index, and each later one
     * replaces the pick only if its value is smaller at the first index where they differ.
     * Example: a vector with index 8 at 0 and index 7 at -1, followed by one with index 8 at -2,
     * ends with the second picked. Ties keep the earlier, lower-id entry, and null means none
     * qualified.
     */
    @Override
    public final SolverVariable pickPivot(final boolean[] arr) {
        var data = -1;
        node_1: for (var i = 0; i < size; i += 1) {
            var v = rows[i];
            if (arr[v.id]) continue;
            tempRow.variable = v;
            if (data == -1) {
                // the first pick needs its highest non-zero strength to be negative
                var j = 8;
                while (j >= 0) {
                    final float s = ((SolverVariable) tempRow.variable).strengths[j];
                    if (s > 0F) continue node_1;
                    if (s < 0F) break;
                    j -= 1;
                }
                // An all-zero vector is never picked.
                if (j < 0) continue;
            } else {
                // a later pick needs strengths smaller than the current pick's
                int j = 8;
                v = rows[data];
                while (j >= 0) {
                    final float s = v.strengths[j];
                    final float s2 = ((SolverVariable) tempRow.variable).strengths[j];
                    if (s2 == s) {
                        j -= 1;
                        continue;
                    }
                    if (s2 < s) break;
                    continue node_1;
                }
                if (j < 0) continue;
            }
            data = i;
        }

        return data == -1 ? null : rows[data];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * For each variable in the pivot's row with coefficient r, a goal member adds r times the
     * pivot's strengths to its own, while a newcomer takes that scaled vector and is inserted in
     * id order. Values under 0.0001 in magnitude are snapped to 0, and the pivot itself is removed
     * at the end.
     */
    @Override
    public final void updateFromRow(final LinearSystem system, final LinearRow linearrow, final boolean flag) {
        final SolverVariable pivot = linearrow.variable;
        if (pivot == null) {
            return;
        }

        final RowSet set = linearrow.variables;
        final int count = set.count();
        for (int i = 0; i < count; i += 1) {
            final SolverVariable v = set.variableAt(i);
            final float r = set.valueAt(i);
            tempRow.variable = v;
            final float[] pivotStrengths = pivot.strengths;
            if (v.inGoal) {
                // add the scaled strengths; a variable left with only zero strengths leaves its row
                boolean allZero = true;
                for (int j = 0; j < 9; j += 1) {
                    final float[] vals = ((SolverVariable) tempRow.variable).strengths;
                    vals[j] += pivotStrengths[j] * r;
                    // For example, 0.5 plus 1.0 times -0.49995 leaves 0.00005, which is stored as
                    // 0.
                    if (Math.abs(vals[j]) < 0.0001F) {
                        ((SolverVariable) tempRow.variable).strengths[j] = 0.0F;
                    } else {
                        allZero = false;
                    }
                }

                // A member whose strengths all cancelled is removed through the row that tempRow
                // points at.
                if (allZero)
                    ((PriorityGoalRow) tempRow.row).removeVariable((SolverVariable) tempRow.variable);
            } else {
                for (var k = 0; k < 9; k++) {
                    if (pivotStrengths[k] != 0F) {
                        var f = pivotStrengths[k] * r;
                        if (Math.abs(f) < .0001F)
                            f = 0F;
                        ((SolverVariable) tempRow.variable).strengths[k] = f;
                    } else
                        ((SolverVariable) tempRow.variable).strengths[k] = 0F;
                }
                insertSorted(v);
            }
            this.constant = linearrow.constant * r + this.constant;
        }
        removeVariable(pivot);
    }

    /**
     * Appends, and re-sorts by id only when the new id is below the previous last id; for example,
     * ids 2 and 5 plus 3 give 2, 5, 3, which sorts to 2, 3, 5. A full array first doubles in
     * length.
     */
    public final void insertSorted(final SolverVariable var) {
        if (size + 1 > rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
            scratchRows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[size] = var;
        size += 1;

        if (size > 1 && rows[size - 2].id > var.id) {
            for (int i = 0; i < size; i += 1)
                scratchRows[i] = rows[i];
            Arrays.sort(scratchRows, 0, size, new SortComparator(this, 0));
            for (int i = 0; i < size; i += 1)
                rows[i] = scratchRows[i];
        }
        var.inGoal = true;
        var.addToRow(this);
    }

    /**
     * Removes the first entry identical to variable by shifting later entries left, and clears its
     * inGoal flag; a variable not in the row leaves everything unchanged.
     */
    public final void removeVariable(final SolverVariable variable) {
        for (var i = 0; i < size; i++) {
            if (rows[i] == variable) {
                for (var j = i; j < size - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                --size;
                variable.inGoal = false;
                break;
            }
        }
    }

    @Override
    public final String toString() {
        var result = " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            tempRow.variable = rows[i];
            result += tempRow + " ";
        }
        return result;
    }


}
