package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.normeto.sakamichihouse.domain.model.News;

import java.util.List;

import app.content.NewsRepository;
import app.model.ValueHolder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * The official news list: pages of 40 appended after the last loaded item (MergeNewsCoroutine),
 * the tapped item and its position (FindNewsIndexCoroutine), read items hidden
 * (CheckFavoriteCoroutine).
 */
public final class NewsViewModel extends ViewModel {

    private final NewsRepository newsRepository = new NewsRepository();

    private final MutableLiveData<List<News>> news = new MutableLiveData<>(CollectionsKt.emptyList());

    private final MutableLiveData<ValueHolder> newsIndex = new MutableLiveData<>(new ValueHolder(null));

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    /** The page size. */
    private final int member = 40;

    /** Whether the next page is asked for after the cursor. */
    private final boolean refresh = true;

    public final NewsRepository getNewsRepository() {
        return this.newsRepository;
    }

    public final MutableLiveData<List<News>> getNews() {
        return this.news;
    }

    public final MutableLiveData<ValueHolder> getNewsIndex() {
        return this.newsIndex;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<Throwable> getError() {
        return this.error;
    }

    public final int getMember() {
        return this.member;
    }

    public final boolean getRefresh() {
        return this.refresh;
    }

    public final void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new MergeNewsCoroutine(this).run(cont));
    }

    /** The list as the pager reads it (the same LiveData as news). */
    public final MutableLiveData<List<News>> newsList = this.news;

    /** The swipe spinner's state: the loading flag, which the page job clears. */
    public final MutableLiveData<Boolean> refreshing = this.loading;

    private final MutableLiveData<Boolean> empty = new MutableLiveData<>(Boolean.FALSE);

    /** The list as the list screen reads it (the same LiveData as news). */
    public final MutableLiveData<List<News>> getItems() {
        return this.news;
    }

    public final MutableLiveData<Boolean> getEmpty() {
        return this.empty;
    }

    /** The fetch error, as the list screen's message. */
    public final MutableLiveData<Throwable> getMessage() {
        return this.error;
    }

    /** Loads the next page (the list screen's first load and swipe). */
    public final void refresh() {
        load();
    }

    /** The news presentation setting (in-app pager or web view), read when an item is opened. */
    public final app.data2.NewsViewerSettings preferenceStore = new app.data2.NewsViewerSettings();
}
