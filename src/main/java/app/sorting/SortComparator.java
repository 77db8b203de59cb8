/*
 * Orders objects in a way chosen by kind, with payload holding whatever that way needs. Kinds 0
 * and 1 compare solver variables by id and int arrays by their first element. Kind 2 ranks
 * toggle-group buttons, and kind 3 orders query documents by a list of order-by clauses. Kinds 4
 * and 5 compare by count and by position in an ordinal index, kind 6 delegates to a two-argument
 * function, and any other kind compares strings mapped from erased types.
 */
package app.sorting;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.index.Counted;
import app.index.OrdinalIndex;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.value.FieldValue;

import app.types.lazy.ErasedType;

import app.query.OrderByClause;

import app.model.FieldPath;
import app.model.QueryDocument;
import app.model.ValueComparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.util.HashUtils;

public final class SortComparator implements Comparator {

    public final int kind;
    public final Object payload;

    /**
     * Nothing here checks that payload fits the kind; compare casts it as the kind requires.
     */
    public SortComparator(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Builds the kind 3 comparator. The clause list must include one on FieldPath.KEY, otherwise
     * IllegalArgumentException is thrown, so an empty list fails too.
     */
    public SortComparator(List list) {
        this.kind = 3;
        boolean comparesByKey = false;
        final Iterator it = list.iterator();
        while (it.hasNext()) {
            final OrderByClause clause = (OrderByClause) it.next();
            if (!comparesByKey && clause.field.equals(FieldPath.KEY)) {
                comparesByKey = true;
            }
        }

        if (!comparesByKey) {
            throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
        } else {
            this.payload = list;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SolverVariable first = (SolverVariable) obj;
                SolverVariable second = (SolverVariable) obj2;
                return first.id - second.id;
            case 1:
                int[] ints = (int[]) obj;
                int[] ints2 = (int[]) obj2;
                return ints[0] - ints2[0];
            // Boolean.compareTo puts false before true, so unchecked buttons sort first, then
            // unpressed ones. Remaining ties fall back to each button's position inside the toggle
            // group held in payload.
            case 2:
                MaterialButton button = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;
                Boolean bool = button.isChecked();
                Boolean bool2 = button2.isChecked();
                int r = bool.compareTo(bool2);
                if (r == 0) {
                    bool = button.isPressed();
                    bool2 = button2.isPressed();
                    r = bool.compareTo(bool2);
                    if (r == 0) {
                        ViewGroup viewGroup = (MaterialButtonToggleGroup) this.payload;
                        Integer integer = viewGroup.indexOfChild(button);
                        Integer integer2 = viewGroup.indexOfChild(button2);
                        r = integer.compareTo(integer2);
                    }
                }
                return r;
            case 3:
                final QueryDocument doc = (QueryDocument) obj;
                QueryDocument doc2 = (QueryDocument) obj2;
                List<OrderByClause> list = (List<OrderByClause>) this.payload;
                final Iterator<OrderByClause> it = list.iterator();
                // Clauses are tried in list order, and the first non-zero result is returned. For
                // example, if the first clause ties and the second yields -1 times its direction
                // multiplier, that product is the answer; 0 means every clause tied.
                while (it.hasNext()) {
                    final OrderByClause clause = it.next();
                    final FieldPath path = clause.field;
                    int i;
                    final FieldPath k = FieldPath.KEY;

                    // A key clause compares document keys; any other clause compares the stored
                    // field values, which the check below expects both documents to have.
                    if (path.equals(k)) {
                        i = HashUtils.multiplier(clause.direction);
                        i *= doc.key.compareTo(doc2.key);
                    } else {
                        final FieldValue value = doc.data.get(path);
                        final FieldValue value2 = doc2.data.get(path);

                        com.bumptech.glide.f_2.B("Trying to compare documents on fields that don't exist.",
                                value != null && value2 != null);
                        i = HashUtils.multiplier(clause.direction);
                        i *= ValueComparator.compare(value, value2);
                    }

                    if (i != 0)
                        return i;
                }
                return 0;

            case 4:
                Counted count = (Counted) obj;
                Counted count2 = (Counted) obj2;
                return count.count() - count2.count();
            case 5:
                final OrdinalIndex ordinalvar = (OrdinalIndex) this.payload;
                // Objects at the same position, including two that indexOf reports equally, are
                // then ordered by class name.
                final int i = ordinalvar.indexOf(obj) - ordinalvar.indexOf(obj2);
                if (i == 0) {
                    return obj.getClass().getName().compareTo(obj2.getClass().getName());
                }
                return i;
            case 6:
                final Function2 function = (Function2) this.payload;
                // The function's result must be a Number, and its int value is returned as is.
                return ((Number) function.invoke(obj, obj2)).intValue();
            default:
                final ErasedType type = (ErasedType) obj;
                final Function1 function2 = (Function1) this.payload;
                final String value = function2.invoke(type).toString();
                final ErasedType type2 = (ErasedType) obj2;
                return com.bumptech.glide.e_2.n(value, function2.invoke(type2).toString());

        }
    }
}
