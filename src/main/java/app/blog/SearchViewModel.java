/*
 * Keeps search results and suggestions, each starting with an empty ValueHolder and reachable
 * under a second field name, plus the current FilteringCategory query, which starts null.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.FilteringCategory;
import app.model.ValueHolder;

public final class SearchViewModel extends ViewModel {
   public final MutableLiveData results = new MutableLiveData(new ValueHolder(null));
   public final MutableLiveData resultsLive;
   public final MutableLiveData suggestions = new MutableLiveData(new ValueHolder(null));
   public final MutableLiveData suggestionsLive;
   public FilteringCategory query;

   public SearchViewModel() {
      this.resultsLive = this.results;
      this.suggestionsLive = this.suggestions;
   }
}
