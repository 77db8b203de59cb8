package app.blog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A launchable block (what a Kotlin suspend lambda compiles to) whose body is one suspend call: the
 * form the binding and fragment classes start their row and viewer jobs in.
 */
public abstract class StepBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean returnsResult;
    private Object scope;
    private int label;

    protected StepBlock(boolean returnsResult, Continuation completion) {
        super(2, completion);
        this.returnsResult = returnsResult;
    }

    /** A fresh block with the same arguments, resuming completion. */
    protected abstract StepBlock copy(Continuation completion);

    /** The body's one suspend call, with this block as its continuation. */
    protected abstract Object step(Object scope);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        StepBlock block = copy(completion);
        block.scope = value;
        return (Continuation) block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StepBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object r = step(scope);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                return returnsResult ? r : Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return returnsResult ? result : Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
