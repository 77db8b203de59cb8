/*
 * Shows the BlogDetailViewModel description in one text view and makes that view clickable through
 * a ClickActionListener bound to the same view model. Bit 1 is a description change from the
 * observed LiveData, 4 a new view model and 8 the first pass. executeBindings takes and clears the
 * mask under the lock and redoes only what those bits cover.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.normeto.nogihouse.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.blog.BlogDetailViewModel;

public final class TextOnlyBinding extends SingleTextBinding {

    public long dirtyFlags;
    public ClickActionListener clickHandler;


    public TextOnlyBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TextOnlyBinding(View root, Object[] types) {
        super(root, (TextView) types[1]);
        this.dirtyFlags = -1L;

        this.textView.setTag(null);
        ((LinearLayoutCompat) types[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this){
            // Bit 8 matches both 0xd and 0xc, so the first pass sets the text and the listener.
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
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        Spanned description;
        ClickActionListener clickActionListener;
        androidx.lifecycle.LiveData liveData;

        synchronized(this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BlogDetailViewModel blogDetailViewModel = this.viewModel;
        // 0xd is bits 1, 4 and 8. A bare description change (dirty 1) fails the 0xc test below and
        // leaves the click listener alone.
        long diff = dirty & 0xdL;
        description = null;
        clickActionListener = null;
        liveData = null;

        if (diff != 0L) {

            if (blogDetailViewModel != null) {
                liveData = blogDetailViewModel.description;
            }

            // Observes the current description LiveData in slot 0, or none when the view model is
            // null; later changes come back as onFieldChange with id 0.
            this.updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                description = (Spanned) liveData.getValue();
            }

            if ((dirty & 0xcL) != 0L) {

                if (blogDetailViewModel != null) {

                    // The listener is created once and kept in clickHandler; on each view model
                    // change it is only repointed at the new model.
                    clickActionListener = this.clickHandler;

                    if (clickActionListener == null) {
                        clickActionListener = new ClickActionListener(3);
                        this.clickHandler = clickActionListener;
                    }

                    clickActionListener.viewModel = blogDetailViewModel;
                }
            }

        }

        if (diff != 0L) {
            TextViewBindingAdapter.setText(this.textView, description);
        }

        if ((dirty & 0xcL) != 0L) {
            // With a null view model the listener is null, so any earlier click listener is
            // removed.
            this.textView.setOnClickListener(clickActionListener);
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
