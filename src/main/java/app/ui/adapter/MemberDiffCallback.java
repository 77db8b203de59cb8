/*
 * DiffUtil callback for Member rows that uses full equality for both checks, so any change to a
 * member is diffed as a removal plus an insertion rather than an update.
 */
package app.ui.adapter;

import com.normeto.sakamichihouse.domain.model.Member;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDiffCallback extends DiffUtil.ItemCallback {
    public static final MemberDiffCallback INSTANCE = new MemberDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Member) oldItem, (Member) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Member) oldItem, (Member) newItem);
    }
}
