/*
 * Renders a Blog and a BlogDetailViewModel into a list item, using a bit mask of pending changes.
 * Each setter, and the observer on the description LiveData, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and touches
 * only the views whose bits are set. Bit 1 is a description change, 2 the blog, 4 the view model
 * and 8 the first full pass.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.blog.BlogDetailViewModel;

public final class BlogItemBindingImpl extends BlogItemBinding3 {

    /**
     * Created lazily on the first bind that has a view model and reused afterwards; later passes
     * only reassign its viewModel.
     */
    public ClickActionListener clickHandler;
    public long dirtyFlags;


    public BlogItemBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private BlogItemBindingImpl(View root, Object[] types) {
        super(root, (TextView) types[3], (TextView) types[2], (ConstraintLayout) types[0], (TextView) types[1]);
        this.dirtyFlags = -1L;

        this.summaryText.setTag(null);
        this.publishedAtText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this){
            // Bit 8 marks the first pass, so every mask test below (0xa, 0xd and 0xc) matches and
            // all views are filled once.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescription(object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDescription(Object object, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 1 covers only the summary text: the description is read again, but the click
                // listener is not reset.
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        Blog blog;
        String title;
        String publishedAtStr;
        Spanned description;
        ClickActionListener clickActionListener;
        BlogDetailViewModel blogDetailViewModel;
        androidx.lifecycle.LiveData liveData;

        synchronized(this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        blog = this.blog;
        blogDetailViewModel = this.viewModel;
        // 0xa is bits 2 and 8, so the title and date are refreshed only on a blog change or the
        // first pass; a null blog leaves both texts null.
        long diff = dirty & 0xaL;
        title = null;
        publishedAtStr = null;
        description = null;
        clickActionListener = null;

        if (diff != 0L) {

            if (blog != null) {
                title = blog.getTitle();
                publishedAtStr = blog.getPublishedAtStr();
            }
        }

        // 0xd is bits 1, 4 and 8. For example, setViewModel alone gives dirty 4, so diff is 0 and
        // diff2 is 4: the summary and listener are redone while the title and date stay as they
        // were.
        long diff2 = dirty & 0xdL;

        if (diff2 != 0L) {

            if ((dirty & 0xcL) != 0L) {

                if (blogDetailViewModel != null) {

                    clickActionListener = this.clickHandler;

                    if (clickActionListener == null) {
                        clickActionListener = new ClickActionListener(4);
                        this.clickHandler = clickActionListener;
                    }

                    clickActionListener.viewModel = blogDetailViewModel;
                }
            }

            if (blogDetailViewModel != null) {
                liveData = blogDetailViewModel.description;
            } else {
                liveData = null;
            }

            // Points observable slot 0 at the current description LiveData, or at nothing when the
            // view model is null, so later changes come back through onFieldChange with id 0.
            this.updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                description = (Spanned) liveData.getValue();
            }
        }

        if (diff2 != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, description);
        }

        if ((dirty & 0xcL) != 0L) {
            // With a null view model the listener is null here, so the click listener is cleared
            // rather than left pointing at an old model.
            this.summaryText.setOnClickListener(clickActionListener);
        }

        if (diff != 0L) {
            TextViewBindingAdapter.setText(this.publishedAtText, publishedAtStr);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Stores blog, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setBlog(Blog blog) {
        this.blog = blog;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /** Stores viewModel, sets its dirty bit (4) and asks for a rebind. */
    @Override
    public void setViewModel(BlogDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        requestRebind();
    }
}
