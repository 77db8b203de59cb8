package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.blog.ScheduleSection;

public abstract class DateTextBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Passes 0 to super; DateItemBinding registers no live data.
     */
    public DateTextBindingBase(View view, TextView textView) {
        super(null, view, 0);
        this.dateText = textView;
    }

    public static final int NO_ID = 0;
    public final TextView dateText;
    public ScheduleSection dateModel;
}
