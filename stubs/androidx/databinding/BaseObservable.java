// Stand-in for the androidx databinding runtime (androidx.databinding:databinding-common), which no
// registry serves here: only the members the app calls.
package androidx.databinding;

/** An observable whose property changes are announced by BR id. */
public class BaseObservable {
    /**
     * Announces a change of the property with this BR id to the registered property callbacks. The
     * app registers none (it never calls addOnPropertyChangedCallback), so no one is told; the
     * bindings themselves are refreshed through their dirty flags and requestRebind.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
