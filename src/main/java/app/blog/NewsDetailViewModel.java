/*
 * Holds the state of a news detail screen: a row list, a load-state event, content, actions and
 * image events, and a refreshing flag. Most of these are also reachable through a second field or
 * getter of the same LiveData. reload, and refresh, which simply calls it, first posts a Loading
 * state carrying the reason and then launches the fetch coroutine from LaunchNewsFetchKt in
 * viewModelScope.
 */
package app.blog;

import web.AnalyticsHolder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;
import app.state.LoadPhase;
import app.state.Loading;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.normeto.sakamichihouse.domain.model.News;
import androidx.lifecycle.ViewModelKt;
import java.util.List;

public final class NewsDetailViewModel extends ViewModel {
   public final MutableLiveData actions;
   public final MutableLiveData actionsLive;
   public final MutableLiveData content;
   public final MutableLiveData contentLive;
   public final MutableLiveData<List<?>> detail;
   public final MutableLiveData detailLive;
   public final MutableLiveData<Boolean> isRefreshing;
   public final MutableLiveData isRefreshingLive;
   public News item;
   public final MutableLiveData<ValueHolder> state;
   public final MutableLiveData stateLive;
   public final AnalyticsHolder repository;

   public NewsDetailViewModel() {
      this.repository = new AnalyticsHolder();
      // Has no initial value, so observers of the rows see nothing until a fetch sets them.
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

   public final void reload(LoadPhase reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      // postValue lets this run off the main thread; if the fetch posts another state before the
      // main thread runs, only the later value is delivered.
      this.state.postValue(new ValueHolder(new Loading(reason, null)));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, LaunchNewsFetchKt.launchNewsFetch(this, reason));
   }

   /** A tapped image of the body (ValueHolder of its Drawable). */
   public final MutableLiveData<ValueHolder> imageEvent = new MutableLiveData<>(new ValueHolder(null));

   public final void refresh(LoadPhase reason) {
      // Does nothing beyond reload.
      reload(reason);
   }

   /** The rows (the viewer's list). */
   public final MutableLiveData getLoadState() {
      return this.detailLive;
   }

   /** The load state events. */
   public final MutableLiveData getMessageEvent() {
      return this.stateLive;
   }

   /** Tapped images. */
   public final MutableLiveData<ValueHolder> getOpenEvent() {
      return this.imageEvent;
   }

   /** Save results (message ids). */
   public final MutableLiveData getErrorEvent() {
      return this.actionsLive;
   }
}
