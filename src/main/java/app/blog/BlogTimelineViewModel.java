/*
 * Holds the state of a paged news list: a list that starts empty, an error event, a Throwable, a
 * refreshing flag and a second Boolean flag. Each of these is also reachable through a second
 * field or getter that points at the same LiveData. load starts one coroutine in viewModelScope,
 * built by LoadMoreBlogsKt.loadMoreBlogs, and that coroutine is cancelled along with the view
 * model.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.NewsRepository2;
import app.model.ValueHolder;
import app.model.WebNews;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

public final class BlogTimelineViewModel extends ViewModel {
   /**
    * Starts as an empty list rather than null, so an observer attached before any load still gets
    * a list it can render.
    */
   public final MutableLiveData<List<WebNews>> blogs = new MutableLiveData(CollectionsKt.emptyList());
   public final MutableLiveData<List<WebNews>> blogsLive;
   public final MutableLiveData<ValueHolder> error;
   public final MutableLiveData<ValueHolder> errorLive;
   public final boolean hasNextPage = true;
   /**
    * Holds a Throwable and has no initial value; getMessage returns it.
    */
   public final MutableLiveData<Throwable> loading = new MutableLiveData();
   public final MutableLiveData<Throwable> loadingLive;
   public final MutableLiveData<Boolean> refreshing = new MutableLiveData(Boolean.FALSE);
   public final MutableLiveData<Boolean> refreshingLive;
   public final MutableLiveData hasMore = new MutableLiveData(Boolean.FALSE);
   public final int pageSize = 40;
   public final NewsRepository2 repository;

   public BlogTimelineViewModel() {
      this.repository = new NewsRepository2();
      this.blogsLive = this.blogs;
      this.refreshingLive = this.refreshing;
      this.error = new MutableLiveData(null);
      this.errorLive = this.error;
      this.loadingLive = this.loading;
   }

   public final void load() {
      // Each call launches another coroutine in viewModelScope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, LoadMoreBlogsKt.loadMoreBlogs(this));
   }

   /** The swipe spinner's state. */
   public final MutableLiveData<Boolean> getStatus() {
      return this.refreshingLive;
   }

   /** The list. */
   public final MutableLiveData<List<WebNews>> getLoadState() {
      return this.blogsLive;
   }

   /** Fetch errors. */
   public final MutableLiveData<Throwable> getMessage() {
      return this.loadingLive;
   }

   /** The opened item and its index (ValueHolder of a Pair). */
   public final MutableLiveData<ValueHolder> getRefreshEvent() {
      return this.errorLive;
   }

   /** The loading flag. */
   public final MutableLiveData<Object> getErrorState() {
      return this.hasMore;
   }
}
