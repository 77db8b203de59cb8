package app.blog;

import app.model.Curation;
import kotlin.coroutines.Continuation;

/** A curation row's tap as a launchable block: loadItemPositionLambda (mark read, post item and index). */
public final class OpenItemLambda extends StepBlock {
    private final NewsListViewModel viewModel;
    private final Curation news;

    public OpenItemLambda(NewsListViewModel viewModel, Curation news, Continuation completion) {
        super(false, completion);
        this.viewModel = viewModel;
        this.news = news;
    }

    @Override
    protected StepBlock copy(Continuation completion) {
        return new OpenItemLambda(viewModel, news, completion);
    }

    @Override
    protected Object step(Object scope) {
        return LoadItemPositionLambdaKt.loadItemPositionLambda(viewModel, news, this);
    }
}
