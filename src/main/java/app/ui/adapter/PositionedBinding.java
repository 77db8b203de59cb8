package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import listeners.Positioned;

/**
 * Pairs a binding with a position for a Positioned listener.
 */
public final class PositionedBinding implements Positioned {
    public final int position;
    public final DataBinding binding;

    public PositionedBinding(DataBinding binding, int position) {
        this.position = position;
        this.binding = binding;
    }
}
