/*
 * Stateless zero-argument function that always returns Boolean.FALSE. The shared FALSE_PROVIDER
 * instance is created with arity 0 for Lambda.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {

    public static final FalseProvider FALSE_PROVIDER = new FalseProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseProvider(int i) {
        super(i);
    }
}
