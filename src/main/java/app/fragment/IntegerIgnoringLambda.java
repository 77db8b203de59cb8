/*
 * A shared one-argument function that casts its argument to Integer and returns Unit. Its only
 * effect is a ClassCastException when the argument is not an Integer.
 */
package app.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntegerIgnoringLambda extends Lambda implements Function1 {
    public static final IntegerIgnoringLambda INSTANCE = new IntegerIgnoringLambda(1);

    public IntegerIgnoringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer integer = (Integer) obj;
        return Unit.INSTANCE;
    }
}
