/*
 * Binds one member chip in the member filter list. setMember and setListener set dirty bits and
 * request a rebind. executeBindings then writes the member's name and, on the first pass only,
 * attaches the row's click callback. A tap removes that member from the view model's selected
 * members and saves the shortened list as the new filter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Member;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blog.MemberBlogViewModel;
import app.ui.adapter.MemberItemListener;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ClickHandler;

public final class MemberIconItemBinding extends MemberNameBinding implements ClickHandler {
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final com.google.android.material.datepicker.w_2 clickCallback;
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits are 1 for listener, 2 for member and 4 for the first bind. The constructor
     * replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_INDICES.put(R.id.icon_view, 2);
    }

    public MemberIconItemBinding(View view) {
        // Three slots: 0 is the root, 1 the name text, and 2 the icon found by id.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_ID_INDICES));
    }

    private MemberIconItemBinding(View view, Object[] t) {
        super(view, (TextView) t[1]);
        ImageView iconView = (ImageView) t[2];
        this.rootLayout = (ConstraintLayout) t[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built with this binding and id 1, and attached to the root in executeBindings.
        this.clickCallback = new com.google.android.material.datepicker.w_2(this, 1, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        MemberItemListener listener = this.listener;
        Member item = this.member;
        if (listener != null) {
            // The listener is cast to MemberBlogViewModel, so any other MemberItemListener
            // implementation throws ClassCastException on a tap.
            MemberBlogViewModel viewModel = (MemberBlogViewModel) listener;
            Intrinsics.checkNotNullParameter(item, "member");
            Object members = viewModel.selectedMembers.getValue();
            // A null selection throws here. Otherwise the list is copied, so the removal below
            // never changes the LiveData's current value in place.
            Intrinsics.checkNotNull(members);
            ArrayList<Member> array = new ArrayList<Member>((Collection) members);
            // Remove the tapped member from the selection, if present
            Iterator<Member> it = array.iterator();
            // Finds the index of the first member with the same id. Example: with selection [A(3),
            // B(7), C(9)], a tap on id 7 leaves i2 at 1, so B is removed and [A, C] is saved. A
            // member not in the list leaves i2 at -1, and nothing is saved.
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else if (it.next().getId() == item.getId()) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 >= 0) {
                array.remove(i2);
                viewModel.saveFilter(array);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Member item = this.member;
        // The name is read on the member bit or the first-bind bit (j & 6). A change of listener
        // alone (bit 1) alters nothing visible, because the listener is read at tap time.
        String str = (j & 6) != 0 ? item != null ? item.getName() : null : null;
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /** Stores member, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setMember(Member member) {
        this.member = member;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /** Stores listener, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setListener(MemberItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
