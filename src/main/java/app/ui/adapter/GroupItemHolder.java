package app.ui.adapter;

import app.databinding.MemberNameBinding;

import recycler.BaseViewHolder;

/**
 * The holder's view is always the binding's root.
 */
public final class GroupItemHolder extends BaseViewHolder {
    public final MemberNameBinding binding;

    public GroupItemHolder(MemberNameBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
