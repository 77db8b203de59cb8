/*
 * Keeps a list of Curation rows for a news list screen, along with a selected-item event, errors,
 * and a loading flag that refreshing also names. load launches a coroutine from
 * LoadMoreBlogsLambdaKt in viewModelScope. refresh empties the list first and then loads again, so
 * the next load begins from an empty list. An InAppReviewManager is created alongside and returned
 * by getSettingsStore.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.CurationRepository;
import app.model.Curation;
import java.util.List;
import app.model.ValueHolder;
import app.review.InAppReviewManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

public final class NewsListViewModel extends ViewModel {
   public final MutableLiveData<List<Curation>> news = new MutableLiveData(CollectionsKt.emptyList());
   public final MutableLiveData<List<Curation>> newsLive;
   public final MutableLiveData<ValueHolder> selectedNews = new MutableLiveData(new ValueHolder(null));
   public final MutableLiveData<ValueHolder> selectedNewsLive;
   public final MutableLiveData<Throwable> errors = new MutableLiveData();
   public final MutableLiveData<Throwable> errorsLive;
   public final MutableLiveData<Boolean> loading = new MutableLiveData(Boolean.FALSE);
   public final MutableLiveData<Boolean> loadingLive;
   /**
    * The same LiveData object as loading, not a copy, so both names show one flag.
    */
   public final MutableLiveData<Boolean> refreshing = this.loading;
   public final CurationRepository paging;
   public final InAppReviewManager settings;
   public final int pageSize = 40;
   public final boolean hasMore = true;

   public NewsListViewModel() {
      this.paging = new CurationRepository();
      this.settings = new InAppReviewManager();
      this.newsLive = this.news;
      this.selectedNewsLive = this.selectedNews;
      this.errorsLive = this.errors;
      this.loadingLive = this.loading;
   }

   public final void load() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadMoreBlogsLambdaKt.loadMoreBlogsLambda(this, cont));
   }

   /** What the list shows while a page loads: the rows already loaded. */
   public final List<Curation> getLoadingItems() {
      // Returns the list currently held; the constructor and refresh both set it to an empty list.
      return this.news.getValue();
   }

   /** The review prompt's store, as the list screen names it. */
   public final InAppReviewManager getSettingsStore() {
      return this.settings;
   }

   /** Loads the list again from the top when the shared data changes. */
   public final void refresh(Object data) {
      // setValue clears the list on the calling thread, which must be the main thread, before the
      // load is launched.
      this.news.setValue(CollectionsKt.emptyList());
      load();
   }
}
