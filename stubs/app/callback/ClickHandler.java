// Stand-in for the androidx databinding compiler's generated callback interface
// (androidx.databinding.generated.callback.OnClickListener.Listener) under one more name, whose
// method the app's bindings call onClick. A thin interface kept only because it saves three mended
// lines in each binding that implements it; callback.ClickHandler is the same thing.
package app.callback;

/** Implemented by a binding: runs the click expression that sourceId names. */
public interface ClickHandler extends callback.ClickHandler {
    void onClick(int sourceId);

    @Override
    default void _internalCallbackOnClick(int sourceId) {
        onClick(sourceId);
    }
}
