/*
 * Supplies a ViewPager2 with one viewer fragment per page from a view model's live list. Kind 0
 * pages through a member's blogs with blog viewer fragments, and kind 1 pages through news with
 * news viewer fragments. The page count is the list's current size, or zero while it is unset.
 * Each fragment gets its item as an argument under the key item.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import app.blog.MemberBlogViewModel;
import app.blog.NewsViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.fragment.BaseFragment;

import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.domain.model.News;
import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;
import com.normeto.sakamichihouse.interface_.fragment.NewsViewerFragment;

import java.io.Serializable;
import java.util.List;

public final class ViewerPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * Its list is read afresh on every count request and every page request.
     */
    public final ViewModel viewModel;

    public ViewerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, MemberBlogViewModel viewModel) {
        super(fragmentManager, lifecycle);
        // Kind 0 always pairs with a MemberBlogViewModel, so the casts in getItemCount() and createFragment() hold.
        this.kind = 0;
        this.viewModel = viewModel;
    }

    public ViewerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, NewsViewModel viewModel) {
        super(fragmentManager, lifecycle);
        // Kind 1 always pairs with a NewsViewModel.
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                List blogs = (List) ((MemberBlogViewModel) this.viewModel).blogs.getValue();
                // A list of 12 blogs gives 12 pages, and a null value gives none.
                return blogs != null ? blogs.size() : 0;
            }
            default: {
                List newsList = (List) ((NewsViewModel) this.viewModel).newsList.getValue();
                return newsList != null ? newsList.size() : 0;
            }
        }
    }

    @Override
    public final BaseFragment createFragment(int position) {
        // Expects a non-null list and a position below the count getItemCount() returned. The list is read
        // again here, so it must not have shrunk in between.
        switch (this.kind) {
            case 0: {
                Blog blog = (Blog) ((List) ((MemberBlogViewModel) this.viewModel).blogs.getValue()).get(position);
                BlogViewerFragment blogViewerFragment = new BlogViewerFragment();
                Bundle bundle = new Bundle();
                // The item goes in as a Parcelable when the model class implements it, otherwise
                // as a Serializable; the check is on the class, so every call takes the same
                // branch.
                if (Parcelable.class.isAssignableFrom(Blog.class)) {
                    bundle.putParcelable("item", (Parcelable) (Object) blog);
                } else {
                    if (!Serializable.class.isAssignableFrom(Blog.class)) {
                        // A class with neither interface makes every page creation throw.
                        throw new UnsupportedOperationException(Blog.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("item", (Serializable) (Object) blog);
                }
                // Arguments are set before the fragment is handed to the pager, so they are in
                // place when it is created and are kept with its saved state.
                blogViewerFragment.setArguments(bundle);
                return blogViewerFragment;
            }
            default: {
                News news = (News) ((List) ((NewsViewModel) this.viewModel).newsList.getValue()).get(position);
                NewsViewerFragment newsViewerFragment = new NewsViewerFragment();
                Bundle bundle = new Bundle();
                // The same Parcelable-then-Serializable choice as for blogs, under the key item.
                if (Parcelable.class.isAssignableFrom(News.class)) {
                    bundle.putParcelable("item", (Parcelable) (Object) news);
                } else {
                    if (!Serializable.class.isAssignableFrom(News.class)) {
                        throw new UnsupportedOperationException(News.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("item", (Serializable) (Object) news);
                }
                newsViewerFragment.setArguments(bundle);
                return newsViewerFragment;
            }
        }
    }
}
