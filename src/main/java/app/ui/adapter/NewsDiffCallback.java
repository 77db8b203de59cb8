package app.ui.adapter;

import com.normeto.sakamichihouse.domain.model.News;

import recycler.ItemDiffCallback;

import support.Checks;

public final class NewsDiffCallback extends ItemDiffCallback {
    public static final NewsDiffCallback INSTANCE = new NewsDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((News) oldItem, (News) newItem);
    }

    /**
     * Only the URL is compared, so edits to other fields leave the row showing its old data.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        News oldNews = (News) oldItem;
        News newNews = (News) newItem;
        return Checks.areEqual(oldNews.getUrl(), newNews.getUrl());
    }
}
