/*
 * Wraps CheckFavoriteCoroutine for one news item in a StepBlock, so the check can be started as a
 * suspend block and its result handed back.
 */
package app.blog;

import com.normeto.sakamichihouse.domain.model.News;
import kotlin.coroutines.Continuation;

/** A news row's divider visibility as a runnable block: CheckFavoriteCoroutine (GONE once read). */
public final class DividerVisibilityCoroutine extends StepBlock {
    private final NewsViewModel viewModel;
    private final News news;

    public DividerVisibilityCoroutine(NewsViewModel viewModel, News news, Continuation completion) {
        // Passing true makes invokeSuspend return the check's result instead of Unit.
        super(true, completion);
        this.viewModel = viewModel;
        this.news = news;
    }

    @Override
    protected StepBlock copy(Continuation completion) {
        return new DividerVisibilityCoroutine(viewModel, news, completion);
    }

    @Override
    protected Object step(Object scope) {
        // Passing this block as continuation lets a suspended check resume it later, and the
        // result is then returned.
        return new CheckFavoriteCoroutine(viewModel, news).run(this);
    }
}
