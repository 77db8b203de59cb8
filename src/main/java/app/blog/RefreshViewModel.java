package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;
import app.type.LoadReason;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import remote.ContentRepository;
import androidx.lifecycle.ViewModelKt;

public final class RefreshViewModel extends ViewModel {
   public final ContentRepository repository;
   public final MutableLiveData loadState;
   public final MutableLiveData loadStateLive;
   public final MutableLiveData uiState;
   public final MutableLiveData uiStateLive;
   public final MutableLiveData isRefreshing;
   public final MutableLiveData isRefreshingLive;
   public final MutableLiveData errorState;
   public final MutableLiveData errorStateLive;
   public final MutableLiveData eventState;

   public RefreshViewModel() {
      this.repository = new ContentRepository(14);
      this.loadState = new MutableLiveData();
      this.loadStateLive = this.loadState;
      this.uiState = new MutableLiveData(new ValueHolder(null));
      this.uiStateLive = this.uiState;
      this.isRefreshing = new MutableLiveData(Boolean.FALSE);
      this.isRefreshingLive = this.isRefreshing;
      this.errorState = new MutableLiveData();
      this.errorStateLive = this.errorState;
      this.eventState = new MutableLiveData(new ValueHolder(null));
   }

   public final void refresh(LoadReason reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      if (reason == LoadReason.INITIAL) {
         this.errorState.postValue(Boolean.TRUE);
      }

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadRoomsLambdaKt.loadRoomsLambda(this, cont));
   }
}
