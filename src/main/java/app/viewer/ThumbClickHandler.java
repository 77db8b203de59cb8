/*
 * Kotlin function reference bound to an ImageViewerOverlay. When the thumbnail adapter invokes it
 * with a position, it selects that page on the overlay and then posts the position, wrapped in a
 * ValueHolder, to the view model's thumbnail click events.
 */
package app.viewer;

import app.model.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference bound to an ImageViewerOverlay, invoked with the clicked thumbnail's position.
public final class ThumbClickHandler extends FunctionReferenceImpl implements Function1 {
    public ThumbClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object position) {
        // The position arrives boxed, so it is unboxed through Number.
        int intValue = ((Number) position).intValue();
        ImageViewerOverlay imageViewerOverlay = (ImageViewerOverlay) this.receiver;
        imageViewerOverlay.setPage(intValue);
        ValueHolder valueHolder = new ValueHolder(intValue);
        imageViewerOverlay.viewModel.thumbClickEvents.postValue(valueHolder);
        return Unit.INSTANCE;
    }
}
