/*
 * Holds a date LiveData that starts with an empty ValueHolder, plus lastUpdated, which is set to
 * the moment the view model is constructed.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;

import java.util.Date;

public final class DateViewModel extends ViewModel {
   public final MutableLiveData date;
   public final MutableLiveData dateLive;
   public Date lastUpdated;

   public DateViewModel() {
      this.date = new MutableLiveData(new ValueHolder(null));
      this.dateLive = this.date;
      this.lastUpdated = new Date();
   }
}
