package app.blog;

import analytics.AnalyticsHolder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;
import app.type.LoadReason;
import app.type.LoadState;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.normeto.sakamichihouse.domain.model.News;
import androidx.lifecycle.ViewModelKt;

public final class NewsDetailViewModel extends ViewModel {
   public final MutableLiveData actions;
   public final MutableLiveData actionsLive;
   public final MutableLiveData content;
   public final MutableLiveData contentLive;
   public final MutableLiveData detail;
   public final MutableLiveData detailLive;
   public final MutableLiveData isRefreshing;
   public final MutableLiveData isRefreshingLive;
   public News news;
   public final MutableLiveData state;
   public final MutableLiveData stateLive;
   public final AnalyticsHolder repository;

   public NewsDetailViewModel() {
      this.repository = new AnalyticsHolder();
      this.detail = new MutableLiveData();
      this.detailLive = this.detail;
      this.state = new MutableLiveData(new ValueHolder(null));
      this.stateLive = this.state;
      this.content = new MutableLiveData(new ValueHolder(null));
      this.contentLive = this.content;
      this.actions = new MutableLiveData(new ValueHolder(null));
      this.actionsLive = this.actions;
      this.isRefreshing = new MutableLiveData(Boolean.FALSE);
      this.isRefreshingLive = this.isRefreshing;
   }

   public final void reload(LoadReason reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.state.postValue(new ValueHolder(new LoadState(reason, null)));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, LaunchNewsFetchKt.launchNewsFetch(this, reason));
   }
}
