package app.blog;

import com.normeto.sakamichihouse.domain.model.News;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A news row's divider visibility as a runnable block: CheckFavoriteCoroutine (GONE once read). */
public final class DividerVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NewsViewModel viewModel;
    private final News news;
    private int label;

    public DividerVisibilityCoroutine(NewsViewModel viewModel, News news, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.news = news;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DividerVisibilityCoroutine(viewModel, news, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DividerVisibilityCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                return new CheckFavoriteCoroutine(viewModel, news).run(this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
