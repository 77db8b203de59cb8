/*
 * Declares the five text views of schedule_item and the bound Schedule and ScheduleViewModel,
 * whose abstract setters are implemented by the concrete binding. Constructor parameter names
 * differ from the fields: dateView is stored in membersText, displayTimesView in timeText and
 * urlView in linkText. Callers must therefore pass the views in that positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.blog.ScheduleViewModel;
import app.model.Schedule;

public abstract class TextItemBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView categoryText;

    public final TextView membersText;

    public final TextView timeText;

    public final TextView titleText;

    public final TextView linkText;

    /**
     * Protected rather than public, so only subclasses and the package write it, through
     * setSchedule. getSchedule returns null before the first set.
     */
    protected Schedule schedule;

    protected ScheduleViewModel viewModel;

    public TextItemBinding2(View root, TextView categoryView, TextView dateView, TextView displayTimesView, TextView titleView, TextView urlView) {
        // 0 observed slots: changes arrive only through the two setters.
        super(null, root, 0);
        this.categoryText = categoryView;
        this.membersText = dateView;
        this.timeText = displayTimesView;
        this.titleText = titleView;
        this.linkText = urlView;
    }

    /** Inflates schedule_item and returns its binding (the generated classes' static inflate). */
    public static TextItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.schedule_item, root, attachToRoot, null);
    }

    /** Sets schedule; the binding marks it for the next rebind. */
    public abstract void setSchedule(Schedule schedule);

    public Schedule getSchedule() {
        return schedule;
    }

    /** Sets viewModel; the binding marks it for the next rebind. */
    public abstract void setViewModel(ScheduleViewModel viewModel);

    public ScheduleViewModel getViewModel() {
        return viewModel;
    }
}
