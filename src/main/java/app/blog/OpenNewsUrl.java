package app.blog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The viewer's read mark as a launchable block: openNewsUrl (marks the shown article's URL read). */
public final class OpenNewsUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NewsDetailViewModel viewModel;
    private Object scope;
    private int label;

    public OpenNewsUrl(NewsDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        OpenNewsUrl block = new OpenNewsUrl(viewModel, completion);
        block.scope = value;
        return (Continuation) block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OpenNewsUrl) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) (Object) OpenNewsUrlKt.openNewsUrl(viewModel);
                Object r = body.invoke(scope, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
