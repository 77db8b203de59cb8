/*
 * Declares the views of the curation_item row (published time, image, badge, site title and title)
 * and its two bound variables, a Curation item and a NewsListViewModel. Subclasses implement the
 * setters, which record the new value and schedule a rebind. The getters return the last stored
 * value, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.blog.NewsListViewModel;
import app.model.Curation;

public abstract class ItemNewsViewModelBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final android.view.View badge;

    public final android.widget.ImageView imageView;

    public final android.widget.TextView publishedAt;

    public final android.widget.TextView siteTitle;

    public final android.widget.TextView title;

    /**
     * Written by setItem and read by the subclass's executeBindings and onClick.
     */
    public Curation mItem;

    /**
     * Same pattern as mItem. A null view model makes the subclass skip the visibility check and
     * ignore clicks.
     */
    public NewsListViewModel mViewModel;

    public ItemNewsViewModelBinding(View root, TextView publishedAt, ImageView imageView, View badge,
            TextView siteTitle, TextView title) {
        // 0 observed slots: the row changes only through its setters, never through LiveData.
        super(null, root, 0);
        this.publishedAt = publishedAt;
        this.imageView = imageView;
        this.badge = badge;
        this.siteTitle = siteTitle;
        this.title = title;
    }

    /** Inflates curation_item and returns its binding (the generated classes' static inflate). */
    public static ItemNewsViewModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.curation_item, root, attachToRoot, null);
    }

    /** Sets mItem; the binding marks it for the next rebind. */
    public abstract void setItem(Curation mItem);

    public Curation getItem() {
        return mItem;
    }

    /** Sets mViewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(NewsListViewModel mViewModel);

    public NewsListViewModel getViewModel() {
        return mViewModel;
    }
}
