package app.ui.adapter;

import app.databinding.MemberImageBinding;

import recycler.BaseViewHolder;

/**
 * The holder's view is always the binding's root.
 */
public final class MemberItemHolder extends BaseViewHolder {
    public final MemberImageBinding binding;

    public MemberItemHolder(MemberImageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
