/*
 * Abstract base for one show room row. It holds a name text, a subtitle text and a switch, plus
 * RefreshViewModel and ShowRoom variables, and declares no local field ids, so nothing is
 * observed. Its inflate goes through the data binding library with the caller's parent and attach
 * choice.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.normeto.sakamichihouse.domain.model.ShowRoom;

import app.blog.RefreshViewModel;

public abstract class ShowRoomItemBindingBase extends androidx.databinding.ViewDataBinding {
    public ShowRoomItemBindingBase(View view, AppCompatTextView appCompatTextView, SwitchCompat switchCompat, AppCompatTextView appCompatTextView2) {
        // Zero local field ids, so no observable is registered for this row.
        super(null, view, 0);
        this.nameText = appCompatTextView;
        this.toggle = switchCompat;
        this.subtitleText = appCompatTextView2;
    }

    public static final int NO_ID = 0;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat toggle;
    public RefreshViewModel viewModel;
    /**
     * Plain variables; setting them triggers no rebind by itself.
     */
    public ShowRoom showRoom;

    /** Inflates showroom_item and returns its binding (the generated classes' static inflate). */
    public static ShowRoomItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.showroom_item, root, attachToRoot, null);
    }
}
