// Stand-in for the androidx databinding runtime (androidx.databinding:databinding-runtime), which no
// registry serves here: only the members the app calls.
package androidx.databinding;

/** The component that supplies binding adapters; this app's layouts need none. */
public interface DataBindingComponent {
}
