package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.blog.ScheduleViewModel;
import app.model.Schedule;

/**
 * Base for a schedule row: five text views fixed at construction, plus the Schedule item and
 * ScheduleViewModel that a subclass reads when binding.
 */
public abstract class TextItemBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView categoryView;

    public final TextView dateView;

    public final TextView displayTimesView;

    public final TextView titleView;

    public final TextView urlView;

    public Schedule mItem;

    public ScheduleViewModel mVm;

    public TextItemBinding2(View root, TextView categoryView, TextView dateView, TextView displayTimesView, TextView titleView, TextView urlView) {
        super(null, root, 0);
        this.categoryView = categoryView;
        this.dateView = dateView;
        this.displayTimesView = displayTimesView;
        this.titleView = titleView;
        this.urlView = urlView;
    }

}
