/*
 * Row holder that keeps a MemberNameBinding and uses its root view as the item view.
 */
package app.ui.adapter;

import app.databinding.MemberNameBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupItemHolder extends RecyclerView.ViewHolder {
    public final MemberNameBinding binding;

    public GroupItemHolder(MemberNameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
