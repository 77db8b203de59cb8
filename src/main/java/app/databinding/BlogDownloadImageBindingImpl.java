/*
 * Binds a blog image row. The constructor maps three views, hands the two image views to
 * BlogImageItemBinding, keeps the root, and requests one rebind with dirty bit 4. That pass
 * attaches the click listener to the root. _internalCallbackOnClick, the ClickHandler callback,
 * then passes the held blog to the view model's selectBlog whenever a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;

import callback.ClickHandler;
import androidx.databinding.ViewDataBinding;
import app.blog.MemberBlogViewModel;

public final class BlogDownloadImageBindingImpl extends BlogImageItemBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.datepicker.w_2 mClickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds image_view and slot 2 downloading_image_view; slot 0 is the root.
        sparseIntArray.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.downloading_image_view, 2);
    }

    public BlogDownloadImageBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private BlogDownloadImageBindingImpl(View view, Object[] mapped) {

        // Order matters: slot 2 becomes the base's imageView and slot 1 its shapeImageView.
        super(view, (ImageView) mapped[2], (ShapeableImageView) mapped[1]);

        this.mDirtyFlags = -1L;

        ConstraintLayout root = (ConstraintLayout) mapped[0];
        this.rootLayout = root;
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.mClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);

        synchronized (this) {
            // Only bit 4 is tested in executeBindings, so the first pass sets the listener and
            // later passes change nothing.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        Blog item = this.blog;
        MemberBlogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The blog is not checked here; whatever is held, including null, goes to selectBlog.
            viewModel.selectBlog(item);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Snapshot and clear under the lock so a bit set concurrently survives for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int observable) {
        return false;
    }
}
