/*
 * Binds the previous/next controls of a blog detail screen from a BlogDetailViewModel and a
 * BlogLink. Setting the view model (bit 1) wires three click listeners that carry that model.
 * Setting the BlogLink (bit 2) fills the texts and shows or hides each side. Bit 4 is the first
 * pass and does both. executeBindings takes and clears the mask under the lock and touches only
 * views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import blog.content.BlogLink;
import app.blog.BlogDetailViewModel;

public final class PagerControlsBinding extends DetailActionBinding {

    /**
     * Maps view ids that have no binding expression to slots 8 to 13 of the 14-entry array from
     * mapBindings, so they are located but never tagged or bound here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;
    public ClickActionListener nextHandler;
    public ClickActionListener descriptionHandler;
    public ClickActionListener prevHandler;


    static {
        idToIndex.put(R.id.prev_arrow, 8);
        idToIndex.put(R.id.prev_description, 9);
        idToIndex.put(R.id.center_margin, 10);
        idToIndex.put(R.id.next_arrow, 11);
        idToIndex.put(R.id.next_description, 12);
        idToIndex.put(R.id.barrier_top_bottom, 13);
    }

    public PagerControlsBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, idToIndex));
    }

    private PagerControlsBinding(View root, Object[] types) {
        super(root, (Button) types[7], (ConstraintLayout) types[4], (AppCompatTextView) types[6], (AppCompatTextView) types[5], (ConstraintLayout) types[1], (AppCompatTextView) types[3], (AppCompatTextView) types[2]);
        this.dirtyFlags = -1L;

        this.actionButton.setTag(null);
        ((ConstraintLayout) types[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this){
            // Bit 4 alone makes both the 0x5 and 0x6 tests match, so the first pass wires the
            // listeners and fills every text.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        ClickActionListener nextListener;
        ClickActionListener prevListener;
        ClickActionListener descriptionListener;
        String firstTitle;
        String firstSubtitle;
        String secondTitle;
        String secondSubtitle;
        int firstVisibility;
        int firstSubtitleVisibility;
        int secondVisibility;
        int secondSubtitleVisibility;

        synchronized(this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BlogDetailViewModel viewModel = this.viewModel;
        BlogLink pagerItem = this.eventHandler;
        // 0x5 is bits 1 and 4, so listeners are refreshed on a view model change or the first
        // pass. With a null view model all three stay null and the clicks are cleared below.
        long diff = dirty & 0x5L;
        nextListener = null;
        prevListener = null;
        descriptionListener = null;
        firstTitle = null;
        firstSubtitle = null;
        secondTitle = null;
        secondSubtitle = null;
        firstVisibility = 0;
        firstSubtitleVisibility = 0;
        secondVisibility = 0;
        secondSubtitleVisibility = 0;

        // Each listener is created once and kept in its field; later passes only point it at the
        // current view model.
        if ((diff != 0L) && viewModel != null) {

            nextListener = this.nextHandler;

            if (nextListener == null) {
                nextListener = new ClickActionListener(0);
                this.nextHandler = nextListener;
            }

            nextListener.viewModel = viewModel;

            descriptionListener = this.descriptionHandler;

            if (descriptionListener == null) {
                descriptionListener = new ClickActionListener(1);
                this.descriptionHandler = descriptionListener;
            }

            descriptionListener.viewModel = viewModel;

            prevListener = this.prevHandler;

            if (prevListener == null) {
                prevListener = new ClickActionListener(2);
                this.prevHandler = prevListener;
            }

            prevListener.viewModel = viewModel;
        }

        // 0x6 is bits 2 and 4. With a null BlogLink every text stays null and every visibility
        // stays 0, so all views are shown empty.
        long diff4 = dirty & 0x6L;

        if ((diff4 != 0L) && pagerItem != null) {

            firstSubtitle = pagerItem.firstSubtitle;

            if (firstSubtitle != null) {
                firstSubtitleVisibility = 0;
            } else {
                firstSubtitleVisibility = 8;
            }

            secondTitle = pagerItem.secondTitle;

            // A side is shown (0) only when both its title and its key are non-null. For example,
            // secondTitle set with secondKey null gives 8, which hides contentLayout. Each
            // subtitle needs only itself to be non-null.
            if ((secondTitle != null) && (pagerItem.secondKey != null)) {
                secondVisibility = 0;
            } else {
                secondVisibility = 8;
            }

            firstTitle = pagerItem.firstTitle;
            secondSubtitle = pagerItem.secondSubtitle;

            if (secondSubtitle != null) {
                secondSubtitleVisibility = 0;
            } else {
                secondSubtitleVisibility = 8;
            }

            if ((firstTitle != null) && (pagerItem.firstKey != null)) {
                firstVisibility = 0;
            } else {
                firstVisibility = 8;
            }
        }

        if (diff != 0L) {
            this.actionButton.setOnClickListener(nextListener);
            this.contentLayout.setOnClickListener(prevListener);
            this.headerLayout.setOnClickListener(descriptionListener);
        }

        if (diff4 != 0L) {
            // The second side fills contentLayout, countText and footerText. The first side fills
            // headerLayout, titleText and subtitleText, with titleText taking firstSubtitle and
            // subtitleText taking firstTitle.
            this.contentLayout.setVisibility(secondVisibility);
            this.countText.setVisibility(secondSubtitleVisibility);
            TextViewBindingAdapter.setText(this.countText, secondSubtitle);
            TextViewBindingAdapter.setText(this.footerText, secondTitle);

            this.headerLayout.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.titleText, firstSubtitle);
            this.titleText.setVisibility(firstSubtitleVisibility);

            TextViewBindingAdapter.setText(this.subtitleText, firstTitle);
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

    /** Stores viewModel, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setViewModel(BlogDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores eventHandler, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setEventHandler(BlogLink eventHandler) {
        // With only bit 2 set, the 0x5 test fails, so the existing click listeners are left as
        // they are.
        this.eventHandler = eventHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
