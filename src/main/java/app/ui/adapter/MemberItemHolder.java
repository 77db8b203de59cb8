/*
 * Row holder that keeps a MemberImageBinding for later binding and uses its root view as the item
 * view.
 */
package app.ui.adapter;

import app.databinding.MemberImageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MemberItemHolder extends RecyclerView.ViewHolder {
    public final MemberImageBinding binding;

    public MemberItemHolder(MemberImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
