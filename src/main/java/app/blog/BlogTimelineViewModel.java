package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.content.NewsRepository2;
import app.util.InternalUtils;
import collections.Empty;
import scope.BindingAdapters;

public final class BlogTimelineViewModel extends ViewModel {
   public final MutableLiveData blogs = new MutableLiveData(Empty.LIST);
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
      InternalUtils.startCoroutine(BindingAdapters.scopeOf(this), null, new TimelineLoadTask(this, null), 3);
   }
}
