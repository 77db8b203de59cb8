/*
 * DiffUtil callback for Member rows. Two entries are the same item only when they are fully equal,
 * and DiffUtil asks about contents only for such pairs, where matching ids count as unchanged
 * contents.
 */
package app.ui.adapter;

import com.normeto.sakamichihouse.domain.model.Member;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MemberIdDiffCallback extends DiffUtil.ItemCallback {
    public static final MemberIdDiffCallback INSTANCE = new MemberIdDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Member) oldItem, (Member) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Member oldMember = (Member) oldItem;
        Member newMember = (Member) newItem;
        return oldMember.getId() == newMember.getId();
    }
}
