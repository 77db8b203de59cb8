/*
 * Holds the views of the fragment_schedule layout (a coordinator, an empty-state text, left and
 * right buttons, previous and next images and a recycler view) together with a ScheduleViewModel
 * variable. The constructor stores each view in a final field, and inflate hands the layout id to
 * inflateInternal, which returns the binding that data binding creates for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.ScheduleViewModel;

public abstract class ButtonsCoordinatorBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CoordinatorLayout coordinator;

    public final TextView emptyText;

    public final Button leftButton;

    public final ImageView nextImage;

    public final ImageView prevImage;

    public final Button rightButton;

    public final RecyclerView recyclerView;

    /**
     * Public and mutable, with no setter in this class, so whoever binds the schedule view model
     * assigns this field directly.
     */
    public ScheduleViewModel mViewModel;

    public ButtonsCoordinatorBinding(View root, Button leftButton, CoordinatorLayout coordinator, TextView emptyText, Button rightButton, ImageView prevImage, ImageView nextImage, RecyclerView recyclerView) {
        // A null DataBindingComponent is passed, and 3 is the number of local observed-field slots
        // that ViewDataBinding reserves for this binding.
        super(null, root, 3);
        this.leftButton = leftButton;
        this.coordinator = coordinator;
        this.emptyText = emptyText;
        this.rightButton = rightButton;
        this.prevImage = prevImage;
        this.nextImage = nextImage;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_schedule and returns its binding (the generated classes' static inflate). */
    public static ButtonsCoordinatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.fragment_schedule, root, attachToRoot, null);
    }
}
