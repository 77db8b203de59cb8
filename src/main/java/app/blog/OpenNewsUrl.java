package app.blog;

import kotlin.coroutines.Continuation;

/** The viewer's read mark as a launchable block: openNewsUrl (marks the shown article's URL read). */
public final class OpenNewsUrl extends StepBlock {
    private final NewsDetailViewModel viewModel;

    public OpenNewsUrl(NewsDetailViewModel viewModel, Continuation completion) {
        super(false, completion);
        this.viewModel = viewModel;
    }

    @Override
    protected StepBlock copy(Continuation completion) {
        return new OpenNewsUrl(viewModel, completion);
    }

    @Override
    protected Object step(Object scope) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) OpenNewsUrlKt.openNewsUrl(viewModel)).invoke(scope, this);
    }
}
