/*
 * Binds one Member, together with a MemberListViewModel, into a list row that shows names and
 * either an avatar or a placeholder image, and routes clicks back to the view model. setItem and
 * setViewModel OR bits 1 and 2 into dirtyFlags and request a rebind. executeBindings clears the
 * mask and redraws only what the set bits cover; bit 4 is the first pass, set by the constructor.
 * Clicks from three listeners reach _internalCallbackOnClick with an id, and the id chooses
 * between logging plus a coroutine launch and posting a navigation event.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.Member;
import com.normeto.sakamichihouse.interface_.ui.component.molecules.NoMemberImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.analytics.AnalyticsEvent;
import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import common.ImageBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.content.MemberImageCache;
import app.data.AnalyticsLogger;
import app.blog.MemberListViewModel;
import app.blog.FindMemberIndexContinuation;

public final class MemberItemBinding extends MemberImageBinding implements ClickHandler {

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public final com.google.android.material.datepicker.w_2 trailingClickListener;
    public final com.google.android.material.datepicker.w_2 rootClickListener;
    public final com.google.android.material.datepicker.w_2 nameClickListener;


    public MemberItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private MemberItemBinding(View root, Object[] types) {
        super(root, (TextView) types[4], (ShapeableImageView) types[1], (TextView) types[3], (NoMemberImageView) types[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) types[0];
        rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        this.noMemberImage.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Each listener gets this binding and an id: 3 for the placeholder image, 1 for the root
        // layout and 2 for the avatar. _internalCallbackOnClick switches on these same ids.
        this.trailingClickListener = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.rootClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.nameClickListener = new com.google.android.material.datepicker.w_2(this, 2, 1);

        synchronized(this){
            // Bit 4 is the first pass and the only bit that installs the click listeners; 0x5 and
            // 0x7 also match it, so the texts, image and visibilities are all set once.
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
        String memberId;
        String name;
        String alphaName;
        int avatarVisibility;
        int noMemberVisibility;

        synchronized(this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Member member = this.data;
        MemberListViewModel memberViewModel = this.viewModel;
        // 0x7 is any of item (1), view model (2) or first pass (4). The visibility pair depends on
        // both inputs, while the texts and image use 0x5 and so ignore a view model change.
        long diff = dirty & 0x7L;
        memberId = null;
        name = null;
        alphaName = null;
        avatarVisibility = 0;
        noMemberVisibility = 0;

        if (diff != 0L) {

            if (((dirty & 0x5L) != 0L) && member != null) {
                memberId = member.getNormalizedMemberId();
                name = member.getName();
                alphaName = member.getAlphaName();
            }

            // Visibility uses the View constants 0 (VISIBLE) and 8 (GONE): a cached image shows
            // the avatar and hides the placeholder, and an uncached one does the reverse. If
            // either the view model or the member is null, both values stay 0 and both images are
            // visible.
            if (memberViewModel != null && member != null) {
                Context context = this.mRoot.getContext();

                if (MemberImageCache.isCached(context, member.getNormalizedMemberId())) {
                    avatarVisibility = 0;
                } else {
                    avatarVisibility = 8;
                }

                Context context2 = this.mRoot.getContext();

                if (MemberImageCache.isCached(context2, member.getNormalizedMemberId())) {
                    noMemberVisibility = 8;
                } else {
                    noMemberVisibility = 0;
                }
            }
        }

        if ((dirty & 0x4L) != 0L) {
            this.avatarImage.setOnClickListener(this.nameClickListener);
            this.noMemberImage.setOnClickListener(this.trailingClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }

        if ((dirty & 0x5L) != 0L) {
            // The name view gets the alpha name and the subtitle view gets the plain name; with a
            // null member, null goes to both texts and to the image loader.
            TextViewBindingAdapter.setText(this.nameText, alphaName);
            ImageBindingAdapters.loadMemberImage(this.avatarImage, memberId);
            TextViewBindingAdapter.setText(this.subtitleText, name);
        }

        if (diff != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.noMemberImage.setVisibility(noMemberVisibility);
        }
    }

    @Override
    public void _internalCallbackOnClick(int i) {
        // Id 1 (root layout) logs a member event and starts the member-index lookup. Ids 2
        // (avatar) and 3 (placeholder) both post the current member, wrapped in a ValueHolder, to
        // navigationEvent. Without a view model, nothing happens.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    Member member = this.data;
                    MemberListViewModel memberViewModel = this.viewModel;
                    if (memberViewModel != null) {
                        memberViewModel.navigationEvent.setValue(new app.model.ValueHolder(member));
                    }
                }

            } else {
                Member member = this.data;
                MemberListViewModel memberViewModel = this.viewModel;
                if (memberViewModel != null) {
                    memberViewModel.navigationEvent.setValue(new app.model.ValueHolder(member));
                }

            }

        } else {
            Member member = this.data;
            MemberListViewModel memberViewModel = this.viewModel;
            if (memberViewModel != null) {
                AnalyticsLogger analyticsLogger = memberViewModel.analyticsLogger;
                AnalyticsLogger tracker = analyticsLogger;
                AnalyticsEvent event = AnalyticsEvent.MEMBER;
                Bundle bundle = new Bundle();
                bundle.putString("action", "goto_member_detail");
                bundle.putInt("member_id", member.getId());
                bundle.putString("member_name", member.getName());
                tracker.logEvent(event, bundle);
                // The lookup runs as a coroutine in the view model's scope with default start, so
                // it is cancelled along with the view model and the click handler returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(memberViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindMemberIndexContinuation(memberViewModel, member, null));
            }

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

    /** Inflates member_item and returns its binding (the generated classes' static inflate). */
    public static MemberItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.member_item, root, attachToRoot, null);
    }

    /** Stores data, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setItem(Member data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores viewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(MemberListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
