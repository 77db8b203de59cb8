/*
 * Offers every ItemTextHolder constant as a list of filter options and keeps the chosen filter
 * under two field names, starting with an empty ValueHolder.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.ValueHolder;
import app.type.ItemTextHolder;
import kotlin.collections.ArraysKt;

public final class FilterViewModel extends ViewModel {
   public final MutableLiveData filterOptions = new MutableLiveData(ArraysKt.toList(ItemTextHolder.values()));
   public final MutableLiveData selectedFilter = new MutableLiveData(new ValueHolder(null));
   public final MutableLiveData selectedFilterLive = selectedFilter;
}
