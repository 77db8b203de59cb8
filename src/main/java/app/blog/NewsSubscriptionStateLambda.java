package app.blog;

/**
 * Suspend block that reads whether the "nogi_news" topic is enabled (fetchNewsLambda), for the
 * news push setting's switch (SwitchBindingImpl runs it with runBlocking).
 */
public final class NewsSubscriptionStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TabViewModel holder;

    public int label;

    public NewsSubscriptionStateLambda(TabViewModel holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new NewsSubscriptionStateLambda(this.holder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NewsSubscriptionStateLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                this.label = 1;
                Object value = FetchNewsLambdaKt.fetchNewsLambda(this.holder, this);
                return value == suspended ? suspended : value;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                return $result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
