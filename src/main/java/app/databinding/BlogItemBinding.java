/*
 * Binds one schedule row. Five text views show a schedule's category, link text, members, times
 * and title, and two click listeners route taps back to the bound view model. setSchedule and
 * setViewModel store a value, set dirty bit 1 or 2 and request a rebind, while the constructor
 * sets bit 4 for the first pass. executeBindings snapshots and clears the bits, then rewrites only
 * the views those bits feed. Taps come back through _internalCallbackOnClick, with id 1 for the
 * root and 2 for the link, and each one publishes a ValueHolder to a mutable field of the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Schedule;
import app.model.ScheduleCategory;
import app.model.ScheduleContents;
import app.model.ValueHolder;
import app.blog.ScheduleViewModel;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickHandler;

import java.net.URL;
import java.util.List;

public final class BlogItemBinding extends TextItemBinding2 implements ClickHandler {

    public final ConstraintLayout rootLayout;
    /**
     * Built once, with callback id 2, and attached to the link text on the first bind.
     */
    public final com.google.android.material.datepicker.w_2 itemClickListener;
    /**
     * Built once, with callback id 1, and attached to the root layout on the first bind.
     */
    public final com.google.android.material.datepicker.w_2 rootClickListener;
    /**
     * Bits are 1 for the schedule, 2 for the view model and 4 for the first full bind; outside the
     * constructor it is read and written only under synchronized(this).
     */
    public long dirtyFlags;

    public BlogItemBinding(View view) {
        // mapBindings fills a 9-slot array. Slots 6 to 8 come from VIEW_ID_MAP and the others from
        // the layout's binding tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, VIEW_ID_MAP));
    }

    private BlogItemBinding(View view, Object[] views) {
        super(view, (TextView) views[1], (TextView) views[5], (TextView) views[4], (TextView) views[2], (TextView) views[3]);
        // The barrier and the two spaces are held only as locals; no field keeps them.
        Barrier barrier = (Barrier) views[7];
        Space spaceBottomBarrier = (Space) views[8];
        Space spaceOnBarrier = (Space) views[6];
        this.dirtyFlags = -1L;
        categoryText.setTag(null);
        linkText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        membersText.setTag(null);
        timeText.setTag(null);
        titleText.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 passed here are the values _internalCallbackOnClick branches on.
        this.itemClickListener = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.rootClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        synchronized (this) {
            // Bit 4 alone makes the first pass write all texts and attach both listeners, because
            // masks 5, 7 and 4 all include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Any id other than 1 or 2 does nothing.
        if (i != 1) {
            if (i == 2) {
                Schedule schedule = this.schedule;
                ScheduleViewModel scheduleViewModel = this.viewModel;
                // With no view model bound, a click is ignored.
                if (scheduleViewModel != null) {
                    // Throws if a view model is bound while no schedule is set.
                    Intrinsics.checkNotNullParameter(schedule, "item");
                    ScheduleContents scheduleContents = schedule.contents;
                    // A link click publishes only when the item has contents with a non-null link;
                    // otherwise nothing is emitted.
                    if (scheduleContents != null) {
                        URL url = scheduleContents.link;
                        if (url != null) {
                            scheduleViewModel.memberFilterMutable.setValue(new ValueHolder(url));
                        }
                    }
                }
            }
        } else {
            Schedule schedule = this.schedule;
            ScheduleViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(schedule, "item");
                // A root click wraps the whole item in a new ValueHolder, so each tap hands
                // observers a fresh wrapper.
                viewModel.selectedMutable.setValue(new ValueHolder(schedule));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Schedule schedule = this.schedule;
        ScheduleViewModel viewModel = this.viewModel;
        // Mask 7 is any of the three bits, and mask 5 is the schedule bit or the first-bind bit.
        long changed = 7L & dirtyFlags;
        String categoryName = null;
        String linkLabel;
        String members;
        String title;
        String displayTimes;
        int membersVisibility;
        int linkVisibility;
        if (changed != 0L) {
            // Texts depend on the item only
            if ((dirtyFlags & 5L) != 0L) {
                ScheduleCategory category;
                ScheduleContents contents;
                if (schedule != null) {
                    List memberList = schedule.members;
                    // joinToString uses the separator ", ", an empty prefix and suffix, and limit
                    // -1, so nothing is truncated: members ["A", "B"] give "A, B", and a null list
                    // gives "".
                    members = memberList != null
                            ? kotlin.collections.CollectionsKt.joinToString((Iterable) memberList, ", ", "", "", -1, "...", null)
                            : "";
                    title = schedule.title;
                    category = schedule.category;
                    displayTimes = schedule.displayTimes;
                    contents = schedule.contents;
                } else {
                    contents = null;
                    members = null;
                    title = null;
                    category = null;
                    displayTimes = null;
                }
                // The category name and link label stay null when the item or its parts are null,
                // which blanks those text views.
                categoryName = category != null ? category.getDisplayName() : null;
                linkLabel = contents != null ? contents.text : null;
            } else {
                linkLabel = null;
                members = null;
                title = null;
                displayTimes = null;
            }
            // Visibilities are only computed once a view model is bound
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(schedule, "item");
                // 8 is View.GONE and 0 is View.VISIBLE. An item with no contents hides the link,
                // and a null or empty member list hides the members text.
                linkVisibility = schedule.contents == null ? 8 : 0;
                List memberList = schedule.members;
                membersVisibility = memberList == null || memberList.isEmpty() ? 8 : 0;
            } else {
                // Without a view model, both views are left visible.
                membersVisibility = 0;
                linkVisibility = 0;
            }
        } else {
            linkLabel = null;
            members = null;
            title = null;
            displayTimes = null;
            membersVisibility = 0;
            linkVisibility = 0;
        }
        // For example, setViewModel alone sets the flags to 2: the visibilities are recomputed (7
        // & 2 is nonzero), but the texts are not rewritten (5 & 2 is 0).
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, categoryName);
            TextViewBindingAdapter.setText(this.linkText, linkLabel);
            TextViewBindingAdapter.setText(this.membersText, members);
            TextViewBindingAdapter.setText(this.timeText, displayTimes);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (changed != 0L) {
            this.linkText.setVisibility(linkVisibility);
            this.membersText.setVisibility(membersVisibility);
        }
        // Listeners are attached only on the first pass (bit 4); later calls to the setters never
        // touch them.
        if ((dirtyFlags & 4L) != 0L) {
            this.linkText.setOnClickListener(this.itemClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, while a setter has run since the last
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding registers no observable fields, so a field change never marks it dirty.
        return false;
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Slots 6 to 8 hold the views that have no binding tags, at the same indices the
        // constructor casts.
        sparseIntArray.put(R.id.space_on_barrier, 6);
        sparseIntArray.put(R.id.barrier_devide_upper_and_bottom, 7);
        sparseIntArray.put(R.id.space_bottom_barrier, 8);
    }

    /** Stores schedule, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Stores viewModel, sets its dirty bit (2) and asks for a rebind. */
    @Override
    public void setViewModel(ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
