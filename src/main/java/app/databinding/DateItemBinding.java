/*
 * Binds a schedule section header, where one text view shows the section's date as a two-digit day
 * and a short weekday. setDateModel sets dirty bit 1 and the constructor sets bit 4.
 * executeBindings formats and writes the date whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.normeto.nogihouse.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blog.ScheduleSection;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateItemBinding extends DateTextBindingBase {

    public long dirtyFlags;

    public DateItemBinding(View view) {
        // Two slots: the root layout at 0 and the date text at 1, so no view id map is needed.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private DateItemBinding(View view, Object[] views) {
        super(view, (TextView) views[1]);
        this.dirtyFlags = -1L;
        this.dateText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 forces the first pass to write the date.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String dateLabel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScheduleSection scheduleSection = this.dateModel;
        // Mask 5 covers the model bit 1 and the first-pass bit 4.
        if ((dirtyFlags & 5) != 0) {
            Date date = scheduleSection != null ? scheduleSection.date : null;
            // Needs a section with a non-null date whenever this branch runs;
            // checkNotNullParameter throws otherwise.
            Intrinsics.checkNotNullParameter(date, "<this>");
            // Converts through the system default zone and formats in the default locale. For
            // example, a Tuesday the 5th formats as "05 Tue" in an English locale.
            dateLabel = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("dd eee"));
            Intrinsics.checkNotNullExpressionValue(dateLabel, "format(...)");
        } else {
            dateLabel = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    /** Stores dateModel, sets its dirty bit (1) and asks for a rebind. */
    @Override
    public void setDateModel(ScheduleSection dateModel) {
        this.dateModel = dateModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
