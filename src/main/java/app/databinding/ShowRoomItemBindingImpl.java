/*
 * Binds a showroom list row: an image, two text lines and a follow switch. The constructor maps
 * nine views and requests a first pass with dirty bit 4, which also attaches the click and
 * checked-change listeners. Each pass with bit 1, 2 or 4 reads the show room and view model held
 * by the base and blocks on a coroutine for the switch state. It then picks a live, no-schedule or
 * next-start line. Switch changes launch a follow coroutine in the view model's scope; row clicks
 * post the show room to toggleRequests.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.ShowRoom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import callback.CheckedChangeAdapter;
import callback.CheckedChangeHandler;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.ViewDataBinding;
import app.model.ValueHolder;
import app.data.CoroutineUtil;
import app.blog.FetchShowRoomCoroutine;
import app.blog.RefreshViewModel;
import app.blog.ToggleRoomFollowLambdaKt;

public final class ShowRoomItemBindingImpl extends ShowRoomItemBindingBase implements ClickHandler, CheckedChangeHandler {
    /**
     * Slots 5 to 8 are the guideline, spaces and barrier used only for layout; slots 0 to 4 are
     * the root, image, two texts and switch.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final com.google.android.material.datepicker.w_2 mClickListener;
    public final CheckedChangeAdapter mCheckedListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_imageview_end, 5);
        sViewsWithIds.put(R.id.space_image_guideline_end, 6);
        sViewsWithIds.put(R.id.space_barrier_start, 7);
        sViewsWithIds.put(R.id.barrier_switch_start, 8);
    }

    public ShowRoomItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ShowRoomItemBindingImpl(View view, Object[] mapped) {

        // Slots 2 and 3 are text views and slot 4 the switch, all handed to the base.
        super(view, (AppCompatTextView) mapped[2], (SwitchCompat) mapped[4], (AppCompatTextView) mapped[3]);

        // Type-checks the layout-only child views.
        Barrier barrier = (Barrier) mapped[8];
        Guideline guideline = (Guideline) mapped[5];
        Space barrierSpace = (Space) mapped[7];
        Space guidelineSpace = (Space) mapped[6];

        AppCompatTextView desc = (AppCompatTextView) mapped[2];
        SwitchCompat toggle = (SwitchCompat) mapped[4];
        AppCompatTextView subtitle = (AppCompatTextView) mapped[3];

        this.mDirtyFlags = -1L;

        ConstraintLayout root = (ConstraintLayout) mapped[0];
        this.rootLayout = root;
        root.setTag(null);

        AppCompatImageView image = (AppCompatImageView) mapped[1];
        this.imageView = image;
        image.setTag(null);

        this.nameText.setTag(null);
        this.toggle.setTag(null);
        this.subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.mClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.mCheckedListener = new CheckedChangeAdapter(this, 2);

        synchronized (this) {
            // Bit 4 marks the first pass, the only one that attaches listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(boolean checked) {
        ShowRoom item = this.showRoom;
        RefreshViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Throws if no show room is held while a view model is set.
            Intrinsics.checkNotNullParameter(item, "item");
            // Returns at once: the follow change runs in viewModelScope with the new checked state
            // and this show room, and stops if that scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleRoomFollowLambdaKt.toggleRoomFollowLambda(viewModel, checked, item, continuation));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ShowRoom item = this.showRoom;
        RefreshViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            viewModel.getToggleRequests().postValue(new ValueHolder(item));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String imageUrl = null;
        String membersName = null;
        boolean live = false;
        String nameValue = null;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ShowRoom item = this.showRoom;
        RefreshViewModel viewModel = this.viewModel;
        // Bits 1, 2 and 4 all lead into the block below; with none set the pass changes no view.
        long dirty = flags & 7L;
        if (dirty != 0) {
            // Bit 1 or 4 (mask 5) refreshes the image URL and name; without a show room both stay
            // null.
            if ((flags & 5L) != 0 && item != null) {
                imageUrl = item.getImageUrl();
                membersName = item.getName();
            }
            // The switch state and schedule line are computed only with a view model; otherwise
            // they stay false and null.
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Blocks the binding's thread until the coroutine returns the switch state; an
                // interrupt is rethrown as IllegalStateException.
                try { live = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new FetchShowRoomCoroutine(viewModel, item).run(continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
                Context context = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Live takes precedence over any schedule; a schedule of 0 selects the no-schedule
                // text.
                if (item.isLive) {
                    nameValue = context.getString(R.string.showroom_now_on_live);
                    Intrinsics.checkNotNullExpressionValue(nameValue, "getString(...)");
                } else if (item.getNextLiveSchedule() == 0) {
                    nameValue = context.getString(R.string.showroom_no_schedule);
                    Intrinsics.checkNotNullExpressionValue(nameValue, "getString(...)");
                } else {
                    // The schedule is read as seconds and converted to milliseconds in long: 90
                    // becomes 90000 ms after the epoch.
                    Date date = new Date((long) item.getNextLiveSchedule() * 1000L);
                    // A new formatter on each pass, using the device's default locale and time
                    // zone, gives month/day hour:minute.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
                    nameValue = formatter.format(date);
                    Intrinsics.checkNotNullExpressionValue(nameValue, "format(...)");
                }
            }
            // The switch gets live, nameText gets the schedule line, and nameValue now holds the
            // image URL.
            boolean toggleState = live;
            String scheduleLine = nameValue;
            nameValue = imageUrl;

            if ((4L & flags) != 0) {
                this.rootLayout.setOnClickListener(this.mClickListener);
                this.toggle.setOnCheckedChangeListener(this.mCheckedListener);
            }
            if ((flags & 5L) != 0) {
                AppCompatImageView target = this.imageView;
                Intrinsics.checkNotNullParameter(target, "<this>");
                // Both checks throw on null, so a URL must be present whenever bit 1 or 4 is set.
                Intrinsics.checkNotNullParameter(nameValue, "url");
                CoroutineUtil.loadImage(target, nameValue);
                // subtitleText shows the show room's name; nameText shows the schedule line.
                TextViewBindingAdapter.setText(this.subtitleText, membersName);
            }
            if (dirty != 0) {
                TextViewBindingAdapter.setText(this.nameText, scheduleLine);
                SwitchCompat toggle = this.toggle;
                // setChecked runs only when the state differs, so a matching state causes no call.
                if (toggle.isChecked() != toggleState) {
                    toggle.setChecked(toggleState);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int observable) {
        return false;
    }
}
