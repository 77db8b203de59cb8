package app.blog;

import app.model.Curation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A curation row's tap as a launchable block: loadItemPositionLambda (mark read, post item and index). */
public final class OpenItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NewsListViewModel viewModel;
    private final Curation news;
    private int label;

    public OpenItemLambda(NewsListViewModel viewModel, Curation news, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.news = news;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new OpenItemLambda(viewModel, news, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OpenItemLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object r = LoadItemPositionLambdaKt.loadItemPositionLambda(viewModel, news, this);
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
