package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.sakamichihouse.domain.model.Member;
import com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView;

import app.blog.MemberListViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a member row with a photo and a placeholder view, plus name and subtitle text. A
 * subclass binds data and viewModel.
 */
public abstract class MemberImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ShapeableImageView avatarImage;
    public final NoMemberImageView noMemberImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public Member data;
    protected MemberListViewModel viewModel;

    /**
     * Subclasses pass views in this order: name, photo, subtitle, placeholder.
     */
    public MemberImageBinding(View view, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, NoMemberImageView noMemberImageView) {
        super(null, view, 0);
        this.nameText = textView;
        this.avatarImage = shapeableImageView;
        this.subtitleText = textView2;
        this.noMemberImage = noMemberImageView;
    }

    /** Inflates member_item (the member list row) and returns its binding. */
    public static MemberImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.member_item, root, attachToRoot, null);
    }

    /** Sets data (the row's member); the binding marks it for the next rebind. */
    public abstract void setItem(Member data);

    public Member getItem() {
        return data;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(MemberListViewModel viewModel);

    public MemberListViewModel getViewModel() {
        return viewModel;
    }
}
