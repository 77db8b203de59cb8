package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.blog.ScheduleSection;

public abstract class DateTextBindingBase extends binding.DataBinding {
    /**
     * Passes 0 to super; DateItemBinding registers no live data.
     */
    public DateTextBindingBase(View view, TextView textView) {
        super(0, view, null);
        this.dateText = textView;
    }

    public static final int NO_ID = 0;
    public final TextView dateText;
    public ScheduleSection dateModel;
}
