/*
 * Binds a batch-download list row to a blog and its view model. The constructor maps the row's
 * three views, keeps only the root, and requests one rebind with dirty bit 4. That pass attaches
 * the click listener to the root. Later passes find no bit they test and change nothing.
 * _internalCallbackOnClick, the ClickHandler callback, reads the blog and viewModel held by the
 * base class. When a view model is set and the blog has image URLs, it sends the blog, wrapped in
 * a ValueHolder, to imageRequests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;

import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import app.model.ValueHolder;
import app.blog.MemberBlogViewModel;

public final class BatchDownloadItemBindingImpl extends BlogItemBindingBase implements ClickHandler {
    /**
     * Slot numbers for mapBindings: image_view fills slot 1 and batch_download_label slot 2, with
     * the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.datepicker.w_2 mClickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.batch_download_label, 2);
    }

    public BatchDownloadItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private BatchDownloadItemBindingImpl(View view, Object[] mapped) {

        super(null, view, 0);

        // Type-checks the bound child views.
        TextView label = (TextView) mapped[2];
        ImageView image = (ImageView) mapped[1];

        this.mDirtyFlags = -1L;

        ConstraintLayout root = (ConstraintLayout) mapped[0];
        this.rootLayout = root;
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.mClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);

        synchronized (this) {
            // Bit 4 is the only bit executeBindings tests, so setting it here makes the first pass
            // attach the listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        Blog item = this.blog;
        MemberBlogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Throws if no blog is held, but only when a view model is set.
            Intrinsics.checkNotNullParameter(item, "item");
            if (item.getImageUrls() != null) {
                viewModel.imageRequests.send(new ValueHolder(item));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Read and clear under the lock, so a bit set by another thread afterwards stays for
            // the next pass.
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
