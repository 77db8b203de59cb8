/*
 * Holds one PreferenceStore, created with the view model.
 */
package app.blog;

import androidx.lifecycle.ViewModel;
import prefs.PreferenceStore;

public final class TabViewModel extends ViewModel {
   public final PreferenceStore tabs = new PreferenceStore(17);
}
