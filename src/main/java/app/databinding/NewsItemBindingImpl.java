/*
 * Binds one news row: text comes from mNews, divider visibility from a blocking call into
 * NewsViewModel, and a click launches work in the view model's scope. Setters OR a bit into
 * dirtyFlags (1 for news, 2 for the view model) and request a rebind, and the constructor adds bit
 * 4 for the first pass. executeBindings snapshots and clears the bits under the lock, then updates
 * only the views whose mask matches. onClick reads the current fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.News;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.blog.DividerVisibilityCoroutine;
import app.blog.NewsClickCoroutine;
import app.blog.NewsViewModel;

import androidx.databinding.ViewDataBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.callback.ClickHandler;

public final class NewsItemBindingImpl extends NewsItemBinding implements ClickHandler {

    /**
     * Maps layout ids to slots 5 to 7, which mapBindings fills but this class never reads.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.space_on_barrier, 5);
        VIEW_IDS.put(R.id.barrier_devide_upper_and_bottom, 6);
        VIEW_IDS.put(R.id.space_bottom_barrier, 7);
    }

    public final com.google.android.material.datepicker.w_2 clickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public NewsItemBindingImpl(View root) {
        // Eight slots: 0 is the root layout, 1 to 4 are the tagged text and divider views, and 5
        // to 7 come from VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private NewsItemBindingImpl(View root, Object[] bindings) {
        super(
                root,
                ((TextView) bindings[3]),
                ((TextView) bindings[4]),
                ((View) bindings[2]),
                ((TextView) bindings[1])
        );
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.categoryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built once, holding this binding, and is attached on the first pass
        // only, since only the constructor sets bit 4.
        this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        synchronized ( this ) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized ( this ) {
            // get dirty flags
            dirtyFlags = this.dirtyFlags;

            // reset dirty flags
            this.dirtyFlags = 0;
        }
        News news = this.mNews;
        int dividerViewVMCheckedBindInt = 0;
        java.lang.String titleViewSetTextAndroidStringMNewsCategory = null;
        java.lang.String dateViewSetTextAndroidStringMNewsPublishedAtStr = null;
        java.lang.String categoryViewSetTextAndroidStringMNewsTitle = null;
        NewsViewModel viewModel = this.mViewModel;
        // Masks used below: 5 (news or first pass) rewrites the texts, 7 (any bit) recomputes the
        // divider, and 4 (first pass) attaches the click listener. Example: setNews alone gives 1,
        // so the texts and the divider update and the listener stays as it is.
        dirtyFlags &= 0x00000007L;
        if(( dirtyFlags & 5 )!= 0) {

            // With a null mNews all three strings stay null, and the three text views receive null
            // text.
            if(news != null) {
                titleViewSetTextAndroidStringMNewsCategory = news.getCategory();
                dateViewSetTextAndroidStringMNewsPublishedAtStr = news.getPublishedAtStr();
                categoryViewSetTextAndroidStringMNewsTitle = news.getTitle();
            }
        }

        if(( dirtyFlags & 7 )!= 0) {

            // With no view model the visibility stays 0, which is View.VISIBLE. A view model is
            // called with mNews even when mNews is null, and an interrupt is rethrown as
            // IllegalStateException.
            if(viewModel != null) {
                // the visibility is computed synchronously by the view model
                try { dividerViewVMCheckedBindInt = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DividerVisibilityCoroutine(viewModel, news, null))).intValue(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            }
        }
        if(( dirtyFlags & 5 )!= 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewSetTextAndroidStringMNewsCategory);
            TextViewBindingAdapter.setText(this.dateView, dateViewSetTextAndroidStringMNewsPublishedAtStr);
            TextViewBindingAdapter.setText(this.categoryView, categoryViewSetTextAndroidStringMNewsTitle);
        }
        if(( dirtyFlags & 4 )!= 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if(( dirtyFlags & 7 )!= 0) {
            this.dividerView.setVisibility(dividerViewVMCheckedBindInt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags == 0 ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int i2) {
        return false;
    }

    @Override
    public final void onClick(int index) {
        News vmItem = mNews;
        NewsViewModel vmPerformAction = this.mViewModel;
        // Clicks before a view model is set do nothing. mNews is passed as it is, possibly null,
        // and the click index is ignored.
        if(vmPerformAction != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vmPerformAction), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsClickCoroutine(vmPerformAction, vmItem, null));
        }
    }

    /** Stores mNews, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setNews(News mNews) {
        this.mNews = mNews;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores mViewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(NewsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
