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
    protected ScheduleSection dateModel;

    /** Inflates schedule_section and returns its binding (the generated classes' static inflate). */
    public static DateTextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.schedule_section, root, attachToRoot, null);
    }

    /** Sets dateModel; the binding marks it for the next rebind. */
    public abstract void setDateModel(ScheduleSection dateModel);

    public ScheduleSection getDateModel() {
        return dateModel;
    }
}
