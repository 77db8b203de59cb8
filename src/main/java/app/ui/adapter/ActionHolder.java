/*
 * Wraps one of two bound list rows and records which binding it holds in viewType: 0 for the
 * date-text binding and 1 for the text-item binding, so the shared binding field can be cast back.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import app.databinding.DateTextBindingBase;
import app.databinding.TextItemBinding2;

public final class ActionHolder extends SimpleViewHolder {
    public final int viewType;
    public final ViewDataBinding binding;

    public ActionHolder(DateTextBindingBase binding) {
        super(binding.getRoot());
        this.viewType = 0;
        this.binding = binding;
    }

    public ActionHolder(TextItemBinding2 binding) {
        super(binding.getRoot());
        this.viewType = 1;
        this.binding = binding;
    }
}
