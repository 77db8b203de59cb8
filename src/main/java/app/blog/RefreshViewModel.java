package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;
import app.state.LoadPhase;
import app.util.InternalUtils;
import checks.NullChecks;
import remote.ContentRepository;
import scope.BindingAdapters;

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

   public final void refresh(LoadPhase reason) {
      NullChecks.checkParameter(reason, "reason");
      if (reason == LoadPhase.INITIAL) {
         this.errorState.h(Boolean.TRUE);
      }

      InternalUtils.startCoroutine(BindingAdapters.scopeOf(this), null, new RefreshTask(this, null), 3);
   }
}
