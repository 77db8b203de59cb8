/*
 * Binds one blog row from a Blog and a MemberBlogViewModel. setBlog and setViewModel each set a
 * dirty bit and request a rebind. executeBindings then reads and clears those bits to decide which
 * views to refresh. Texts and the member image follow the blog, while the photo, placeholder and
 * divider visibilities are recomputed when either input changes. Taps on the row, the photo and
 * the placeholder arrive in onClick(int) with ids 1, 2 and 3 and become view-model calls.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Blog;
import com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blog.BlogVisibilityCheckKt;
import app.blog.MemberBlogViewModel;
import app.content.MemberImageCache;
import app.data.CoroutineUtil;
import app.model.ValueHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ClickHandler;

/**
 * blog and viewModel are fields inherited from BlogDetailBinding, and so are the view references
 * (titleView, imageView and the rest) used below.
 */
public final class BlogItemBinding2 extends BlogDetailBinding implements ClickHandler {
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final com.google.android.material.datepicker.w_2 memberClickCallback;
    public final com.google.android.material.datepicker.w_2 rootClickCallback;
    public final com.google.android.material.datepicker.w_2 thumbnailClickCallback;
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits are 1 for blog, 2 for viewModel and 4 for the first bind. The field starts at -1,
     * but the constructor narrows it to 4 before the first rebind.
     */
    public long dirtyFlags = -1L;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        VIEW_ID_INDICES.put(R.id.barrier_image, 7);
        VIEW_ID_INDICES.put(R.id.space_image_barrier_end, 8);
        VIEW_ID_INDICES.put(R.id.barrier_devide_image_thumbs, 9);
        VIEW_ID_INDICES.put(R.id.recycler_view, 10);
    }

    public BlogItemBinding2(View view) {
        // Collects the layout's 11 views into one array. Slots 0 to 6 are the tagged views cast
        // below, and slots 7 to 10 are the views found through VIEW_ID_INDICES.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_ID_INDICES));
    }

    private BlogItemBinding2(View view, Object[] os) {
        super(view, (TextView) os[6], (ShapeableImageView) os[1], (TextView) os[5], (NoMemberImageView) os[2], (View) os[4], (RecyclerView) os[10], (TextView) os[3]);
        // The barriers and the space in slots 7 to 9 are only cast to locals, and nothing keeps
        // them.
        Barrier barrier = (Barrier) os[9];
        Barrier barrier2 = (Barrier) os[7];
        TextView textView = (TextView) os[6];
        ShapeableImageView shapeableImageView = (ShapeableImageView) os[1];
        TextView textView2 = (TextView) os[5];
        NoMemberImageView noMemberImageView = (NoMemberImageView) os[2];
        View view2 = (View) os[4];
        RecyclerView recyclerView = (RecyclerView) os[10];
        Space space = (Space) os[8];
        TextView textView3 = (TextView) os[3];
        // Clears the layout tags that mapBindings used to locate each view, since the binding no
        // longer needs them.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.dateView.setTag(null);
        this.noMemberImageView.setTag(null);
        this.divider.setTag(null);
        this.bodyView.setTag(null);
        // Registers this binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Each callback is built with this binding and its own id: 1 for the row, 2 for the photo,
        // 3 for the placeholder. These are the ids onClick(int) branches on. executeBindings
        // attaches them to their views.
        this.rootClickCallback = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.memberClickCallback = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.thumbnailClickCallback = new com.google.android.material.datepicker.w_2(this, 3, 1);
        // Sets only the first-bind bit, so the first executeBindings computes every value and
        // attaches the listeners. It is synchronized because the setters change dirtyFlags under
        // the same lock.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // blog and viewModel are read at tap time, so a tap acts on whatever was set last. Id 1
        // checks only the view model before calling selectBlog. Ids 2 and 3 need both values and
        // post the same member event.
        if (i == 1) {
            Blog item = this.blog;
            MemberBlogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.selectBlog(item);
            }
        } else if (i == 2) {
            Blog item2 = this.blog;
            MemberBlogViewModel viewModel2 = this.viewModel;
            if (!(viewModel2 == null || item2 == null)) {
                String memberId = item2.getNormalizedMemberId();
                // Throws if the blog has no normalized member id, so a null id is never wrapped
                // and posted to memberEvent.
                Intrinsics.checkNotNullParameter(memberId, "normalizedMemberId");
                viewModel2.memberEvent.setValue(new ValueHolder(memberId));
            }
        } else if (i == 3) {
            Blog item3 = this.blog;
            MemberBlogViewModel viewModel3 = this.viewModel;
            if (!(viewModel3 == null || item3 == null)) {
                String memberId2 = item3.getNormalizedMemberId();
                Intrinsics.checkNotNullParameter(memberId2, "normalizedMemberId");
                viewModel3.memberEvent.setValue(new ValueHolder(memberId2));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // binding then sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Blog item = this.blog;
        MemberBlogViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 triggers a recompute of the visibilities. Example: after only
        // setViewModel, j is 2, so changed is 2 and the three visibilities are reapplied. (j & 5)
        // is 0, so the texts and the image load are skipped.
        long changed = 7L & j;
        String memberId;
        int dividerVisibility;
        String title;
        String memberName;
        String publishedAt;
        int noMemberVisibility;
        int imageVisibility;
        if (changed != 0L) {
            if (item != null) {
                memberId = item.getNormalizedMemberId();
            } else {
                memberId = null;
            }
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Blocks the binding thread until blogVisibilityCheck yields a number, which is
                // used directly as the divider's visibility. An interrupt is rethrown as an
                // unchecked IllegalStateException.
                try { dividerVisibility = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, BlogVisibilityCheckKt.blogVisibilityCheck(viewModel, item))).intValue(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            } else {
                dividerVisibility = 0;
            }
            // The member photo is shown when it is cached, the placeholder otherwise
            if (viewModel != null) {
                Context context = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(memberId, "normalizedMemberId");
                // getClass() here only forces a NullPointerException when memberRepository is
                // null. The cache lookup itself is a static call on MemberImageCache.
                viewModel.memberRepository.getClass();
                // 8 is View.GONE and 0 is View.VISIBLE, so one cache check gives the photo and the
                // placeholder opposite visibilities. Without a view model, both stay visible.
                noMemberVisibility = MemberImageCache.isCached(context, memberId) ? 8 : 0;
                Context context2 = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context2, "context");
                viewModel.memberRepository.getClass();
                imageVisibility = MemberImageCache.isCached(context2, memberId) ? 0 : 8;
            } else {
                noMemberVisibility = 0;
                imageVisibility = 0;
            }
            // Text values are read only when the blog bit or the first-bind bit is set, matching
            // the (5L & j) check that writes them below.
            if ((j & 5L) != 0L && item != null) {
                memberName = item.getMemberName();
                title = item.getTitle();
                publishedAt = item.getPublishedAtStr();
            } else {
                memberName = null;
                publishedAt = null;
                title = null;
            }
        } else {
            noMemberVisibility = 0;
            memberName = null;
            imageVisibility = 0;
            publishedAt = null;
            memberId = null;
            dividerVisibility = 0;
            title = null;
        }
        // The member image is loaded alongside the texts from the member id computed above. A
        // change to the view model alone therefore does not reload the image.
        if ((5L & j) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, publishedAt);
            common.ImageBindingAdapters.loadMemberImage(this.imageView, memberId);
            TextViewBindingAdapter.setText(this.dateView, memberName);
            TextViewBindingAdapter.setText(this.bodyView, title);
        }
        // Only the constructor sets bit 4, so the listeners are attached once, on the first pass,
        // and are not set again on later rebinds.
        if ((j & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootClickCallback);
            this.imageView.setOnClickListener(this.memberClickCallback);
            this.noMemberImageView.setOnClickListener(this.thumbnailClickCallback);
        }
        if (changed != 0L) {
            this.imageView.setVisibility(imageVisibility);
            this.noMemberImageView.setVisibility(noMemberVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is, between a setter or the constructor
        // and the next executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding registers no observed fields, so no field change ever marks it dirty.
        return false;
    }

    /** Stores blog, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setBlog(Blog blog) {
        this.blog = blog;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores viewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(MemberBlogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
