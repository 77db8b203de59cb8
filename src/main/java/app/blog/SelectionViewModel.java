/*
 * Keeps a selection LiveData with no initial value under two field names, and a selectedId that
 * starts null.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelectionViewModel extends ViewModel {
   public final MutableLiveData selection = new MutableLiveData();
   public final MutableLiveData selectionLive;
   public Integer selectedId;

   public SelectionViewModel() {
      this.selectionLive = this.selection;
   }
}
