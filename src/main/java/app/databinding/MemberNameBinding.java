package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.normeto.sakamichihouse.domain.model.Member;

import app.ui.adapter.MemberItemListener;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a member name row. The member and listener variables are read by the subclass on bind
 * and on tap.
 */
public abstract class MemberNameBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final TextView nameText;
    protected Member member;
    protected MemberItemListener listener;

    public MemberNameBinding(View view, TextView textView) {
        // No observable slots.
        super(null, view, 0);
        this.nameText = textView;
    }

    /** Inflates member_filter_item and returns its binding (the generated classes' static inflate). */
    public static MemberNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.member_filter_item, root, attachToRoot, null);
    }

    /** Sets member; the binding marks it for the next rebind. */
    public abstract void setMember(Member member);

    public Member getMember() {
        return member;
    }

    /** Sets listener; the binding marks it for the next rebind. */
    public abstract void setListener(MemberItemListener listener);

    public MemberItemListener getListener() {
        return listener;
    }
}
