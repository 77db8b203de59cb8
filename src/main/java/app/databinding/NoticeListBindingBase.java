/*
 * Abstract base that stores a root ConstraintLayout and a RecyclerView and declares no local field
 * ids, so nothing is observed. inflate goes through the data binding library with the caller's
 * parent and attach choice.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NoticeListBindingBase extends androidx.databinding.ViewDataBinding {
    public NoticeListBindingBase(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // Zero local field ids, so subclasses register no observables.
        super(null, view, 0);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static final int NO_ID = 0;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /** Inflates fragment_blog_push_setting and returns its binding (the form the binding compiler generates). */
    public static NoticeListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_blog_push_setting, root, attachToRoot, null);
    }
}
