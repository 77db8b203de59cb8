package app.ui.adapter;

import com.normeto.sakamichihouse.domain.model.Member;

import recycler.ItemDiffCallback;

import support.Checks;

/**
 * Both checks use full equality, so any field change makes the row count as a different item, not
 * an updated one.
 */
public final class MemberDiffCallback extends ItemDiffCallback {
    public static final MemberDiffCallback INSTANCE = new MemberDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((Member) oldItem, (Member) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((Member) oldItem, (Member) newItem);
    }
}
