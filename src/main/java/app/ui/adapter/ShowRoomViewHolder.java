/*
 * Binds a showroom row: it pushes the ShowRoom and view model into the generated binding, then
 * colors the name text by live status, with the text colors captured at construction as the
 * fallback.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatTextView;

import app.blog.RefreshViewModel;
import app.blog.ShowRoomItem;
import app.blog.ShowroomListItem;
import app.databinding.ShowRoomItemBindingBase;
import app.databinding.ShowRoomItemBindingImpl;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.ShowRoom;

public final class ShowRoomViewHolder extends BaseItemViewHolder {
  public final ShowRoomItemBindingBase binding;
  public final ColorStateList textColors;

  public ShowRoomViewHolder(ShowRoomItemBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
    this.textColors = binding.nameText.getTextColors();
  }

  @Override
  public final void bind(ShowroomListItem item, RefreshViewModel viewModel) {
    ShowRoomItemBindingBase binding = this.binding;
    ShowRoom showRoom = ((ShowRoomItem)item).showRoom;
    // The cast requires the binding to be the generated ShowRoomItemBindingImpl, whose fields and
    // dirty flags are written directly below.
    ShowRoomItemBindingImpl bindingImpl = (ShowRoomItemBindingImpl)binding;
    // Set the item, mark it dirty and request a rebind.
    bindingImpl.showRoom = showRoom;
    synchronized (bindingImpl) {
      // Dirty flags change under the binding's own lock, each value in its own bit, so both marks
      // are kept until the rebind runs.
      bindingImpl.mDirtyFlags |= 1L;
    }
    bindingImpl.notifyPropertyChanged(3);
    bindingImpl.requestRebind();
    // Set the view model, mark it dirty and request a rebind.
    bindingImpl.viewModel = viewModel;
    synchronized (bindingImpl) {
      bindingImpl.mDirtyFlags |= 2L;
    }
    bindingImpl.notifyPropertyChanged(7);
    bindingImpl.requestRebind();
    AppCompatTextView nameText = binding.nameText;
    nameText.getTextColors();
    Context context = nameText.getContext();
    Integer color;
    // Live wins over a scheduled next live; with no live and a next schedule of 0 the color stays
    // null and the saved colors are put back.
    if (showRoom.isLive) {
      color = context.getColor(R.color.showroom_on_live);
    } else if (showRoom.getNextLiveSchedule() != 0) {
      color = context.getColor(R.color.primary);
    } else {
      color = null;
    }
    if (color != null) {
      nameText.setTextColor(color.intValue());
    } else {
      nameText.setTextColor(this.textColors);
    }
    // Applies the requested rebinds immediately.
    binding.executePendingBindings();
  }
}
