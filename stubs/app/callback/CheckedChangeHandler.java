// Stand-in for the androidx databinding compiler's generated callback interface
// (androidx.databinding.generated.callback.OnCheckedChangeListener.Listener) under one more name,
// whose method the app's bindings call onCheckedChanged. A thin interface kept only because it saves
// mended lines in each binding that implements it; callback.CheckedChangeHandler is the same thing.
package app.callback;

/** Implemented by a binding: runs the checked-change expression. */
public interface CheckedChangeHandler extends callback.CheckedChangeHandler {
    void onCheckedChanged(boolean checked);

    @Override
    default void _internalCallbackOnCheckedChanged(boolean checked) {
        onCheckedChanged(checked);
    }
}
