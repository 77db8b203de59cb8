/*
 * Declares the views of a push_setting_blog_item row (alphaName and name texts, a
 * ShapeableImageView, a NoMemberImageView shown in its place and a subscription switch) plus the
 * bound Member and ContentViewModel. Subclasses implement setItem and setVm to store the value and
 * schedule a rebind. getItem and getVm return the last stored value, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.normeto.sakamichihouse.domain.model.Member;
import com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView;

import app.blog.ContentViewModel;

public abstract class MemberItemBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView alphaName;

    public final ShapeableImageView image;

    public final TextView name;

    public final NoMemberImageView noImage;

    public final SwitchMaterial subscribeSwitch;

    public Member mItem;

    /**
     * Read by the subclass's listeners. While it is null, clicks and switch changes are ignored.
     */
    public ContentViewModel mVm;

    public MemberItemBinding2(View root, TextView alphaName, ShapeableImageView image, TextView name, NoMemberImageView noImage, SwitchMaterial subscribeSwitch) {
        // 0 observed slots: nothing here is driven by LiveData, only by the two setters.
        super(null, root, 0);
        this.alphaName = alphaName;
        this.image = image;
        this.name = name;
        this.noImage = noImage;
        this.subscribeSwitch = subscribeSwitch;
    }

    /** Inflates push_setting_blog_item and returns its binding (the generated classes' static inflate). */
    public static MemberItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.push_setting_blog_item, root, attachToRoot, null);
    }

    /** Sets mItem; the binding marks it for the next rebind. */
    public abstract void setItem(Member mItem);

    public Member getItem() {
        return mItem;
    }

    /** Sets mVm; the binding marks it for the next rebind. */
    public abstract void setVm(ContentViewModel mVm);

    public ContentViewModel getVm() {
        return mVm;
    }
}
