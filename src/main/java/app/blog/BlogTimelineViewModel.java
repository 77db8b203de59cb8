package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.NewsRepository2;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

public final class BlogTimelineViewModel extends ViewModel {
   public final MutableLiveData blogs = new MutableLiveData(CollectionsKt.emptyList());
   public final MutableLiveData blogsLive;
   public final MutableLiveData error;
   public final MutableLiveData errorLive;
   public final boolean hasNextPage = true;
   public final MutableLiveData loading = new MutableLiveData();
   public final MutableLiveData loadingLive;
   public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);
   public final MutableLiveData refreshingLive;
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
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, LoadMoreBlogsKt.loadMoreBlogs(this));
   }
}
