package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;

public final class PagerViewModel extends ViewModel {
   public final MutableLiveData page = new MutableLiveData();
   public final MutableLiveData pageLive;
   public final MutableLiveData selected;
   public final MutableLiveData selectedLive;
   public final MutableLiveData total;
   public final MutableLiveData totalLive;

   public PagerViewModel() {
      this.pageLive = this.page;
      this.total = new MutableLiveData(new ValueHolder(null));
      this.totalLive = this.total;
      this.selected = new MutableLiveData(new ValueHolder(null));
      this.selectedLive = this.selected;
   }

   /** The image save sheet's choice as the news viewer observes it (the same LiveData as total): a one-shot Drawable. */
   public final MutableLiveData getPageEvent() {
      return this.total;
   }
}
