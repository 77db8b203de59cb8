package app.blog;

import com.normeto.sakamichihouse.domain.model.News;
import kotlin.coroutines.Continuation;

/** A news row's tap as a launchable block: FindNewsIndexCoroutine (mark read, post item and index). */
public final class NewsClickCoroutine extends StepBlock {
    private final NewsViewModel viewModel;
    private final News news;

    public NewsClickCoroutine(NewsViewModel viewModel, News news, Continuation completion) {
        super(false, completion);
        this.viewModel = viewModel;
        this.news = news;
    }

    @Override
    protected StepBlock copy(Continuation completion) {
        return new NewsClickCoroutine(viewModel, news, completion);
    }

    @Override
    protected Object step(Object scope) {
        return new FindNewsIndexCoroutine(viewModel, news).run(this);
    }
}
