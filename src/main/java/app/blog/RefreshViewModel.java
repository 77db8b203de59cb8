/*
 * Holds the state of a showroom list: rows of ShowroomListItem, a UI state, a refreshing flag, a
 * loading flag, and a one-shot tapped-room event that two getters return. refresh raises the
 * loading flag only for the INITIAL phase and then launches LoadRoomsLambdaKt.loadRoomsLambda in
 * viewModelScope. The reason is not passed on to that coroutine.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;
import app.state.LoadPhase;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class RefreshViewModel extends ViewModel {
   public final app.holder.ValueHolder repository;
   /**
    * Has no initial value until the load coroutine sets rows.
    */
   public final MutableLiveData<List<ShowroomListItem>> loadState;
   public final MutableLiveData<List<ShowroomListItem>> loadStateLive;
   public final MutableLiveData<ValueHolder> uiState;
   public final MutableLiveData<ValueHolder> uiStateLive;
   public final MutableLiveData<Boolean> isRefreshing;
   public final MutableLiveData<Boolean> isRefreshingLive;
   /**
    * Starts with no value; refresh sets it to true only for an INITIAL load.
    */
   public final MutableLiveData<Boolean> loadingState;
   public final MutableLiveData<Boolean> loadingStateLive;
   /**
    * getToggleRequests and getMessageEvent both return this object, so a tap set through one is
    * observed through the other.
    */
   public final MutableLiveData eventState;

   public RefreshViewModel() {
      this.repository = new app.holder.ValueHolder(14);
      this.loadState = new MutableLiveData();
      this.loadStateLive = this.loadState;
      this.uiState = new MutableLiveData(new ValueHolder(null));
      this.uiStateLive = this.uiState;
      this.isRefreshing = new MutableLiveData(Boolean.FALSE);
      this.isRefreshingLive = this.isRefreshing;
      this.loadingState = new MutableLiveData();
      this.loadingStateLive = this.loadingState;
      this.eventState = new MutableLiveData(new ValueHolder(null));
   }

   public final void refresh(LoadPhase reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      // Any other phase leaves loadingState as it is.
      if (reason == LoadPhase.INITIAL) {
         this.loadingState.postValue(Boolean.TRUE);
      }

      // Launched for every phase, including INITIAL.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadRoomsLambdaKt.loadRoomsLambda(this, cont));
   }

   // The names the showroom screen (ShowRoomFragment, ShowRoomObserver) and its row binding read.

   /** The rows: section headers and rooms (loadState). */
   public final MutableLiveData<List<ShowroomListItem>> getItems() {
      return this.loadState;
   }

   /** One-time app.model.ValueHolder of the tapped ShowRoom (the row posts it, the screen opens the room). */
   public final MutableLiveData getToggleRequests() {
      return this.eventState;
   }

   /** The same one-time tapped-room event, as the screen observes it. */
   public final MutableLiveData getMessageEvent() {
      return this.eventState;
   }
}
