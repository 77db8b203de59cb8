package app.blog;

import kotlin.coroutines.Continuation;

/**
 * Suspend block that reads whether the "nogi_news" topic is enabled (fetchNewsLambda), for the
 * news push setting's switch (SwitchBindingImpl runs it with runBlocking).
 */
public final class NewsSubscriptionStateLambda extends StepBlock {
    private final TabViewModel holder;

    public NewsSubscriptionStateLambda(TabViewModel holder, Continuation continuation) {
        super(true, continuation);
        this.holder = holder;
    }

    @Override
    protected StepBlock copy(Continuation completion) {
        return new NewsSubscriptionStateLambda(holder, completion);
    }

    @Override
    protected Object step(Object scope) {
        return FetchNewsLambdaKt.fetchNewsLambda(holder, this);
    }
}
