/*
 * DiffUtil callback for News rows. Items match by full equality, and contents count as unchanged
 * when the URLs are equal; the URLs are compared null-safely, so two null URLs also match.
 */
package app.ui.adapter;

import com.normeto.sakamichihouse.domain.model.News;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDiffCallback extends DiffUtil.ItemCallback {
    public static final NewsDiffCallback INSTANCE = new NewsDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((News) oldItem, (News) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        News oldNews = (News) oldItem;
        News newNews = (News) newItem;
        return Intrinsics.areEqual(oldNews.getUrl(), newNews.getUrl());
    }
}
