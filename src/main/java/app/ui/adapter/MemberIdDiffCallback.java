package app.ui.adapter;

import com.normeto.sakamichihouse.domain.model.Member;

import recycler.ItemDiffCallback;

import support.Checks;

/**
 * Items match on full equality, but contents compare only ids.
 */
public final class MemberIdDiffCallback extends ItemDiffCallback {
    public static final MemberIdDiffCallback INSTANCE = new MemberIdDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((Member) oldItem, (Member) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents count as the same whenever the ids match, whatever other fields differ.
        Member oldMember = (Member) oldItem;
        Member newMember = (Member) newItem;
        return oldMember.getId() == newMember.getId();
    }
}
