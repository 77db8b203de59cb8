package app.viewer;

import app.model.ValueHolder;

import le.b_2;

import me.i_2;

import zd.x_2;

// Function reference bound to an ImageViewerOverlay, invoked with the clicked thumbnail's position.
public final class ThumbClickHandler extends i_2 implements b_2 {
    public ThumbClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        ImageViewerOverlay imageViewerOverlay = (ImageViewerOverlay) this.b;
        // Moves the overlay to the tapped page first, then publishes the same position, wrapped in
        // a ValueHolder, on the view model's thumbClickEvents.
        imageViewerOverlay.setPage(intValue);
        ValueHolder valueHolder = new ValueHolder(intValue);
        imageViewerOverlay.viewModel.thumbClickEvents.h(valueHolder);
        return x_2.a;
    }
}
