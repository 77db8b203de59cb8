/*
 * Binds a section header row whose background and title color may each be overridden by a color
 * resource; without an override the row falls back to the look its layout had when the holder was
 * made.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.blog.RefreshViewModel;
import app.blog.SectionHeaderItem;
import app.blog.ShowroomListItem;
import app.databinding.TitleItemBinding;

public final class ColorTextViewHolder extends BaseItemViewHolder {
  public final TitleItemBinding binding;
  public final Drawable background;
  public final ColorStateList defaultTextColors;

  public ColorTextViewHolder(TitleItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Captured before any bind so that a recycled row which showed an override can be restored to
    // its layout's original background and text colors.
    this.background = binding.getRoot().getBackground();
    this.defaultTextColors = binding.titleView.getTextColors();
  }

  @Override
  public final void bind(ShowroomListItem item, RefreshViewModel viewModel) {
    SectionHeaderItem headerItem = (SectionHeaderItem)item;
    TitleItemBinding binding = this.binding;
    View root = binding.getRoot();
    Integer backgroundColor = headerItem.backgroundColor;
    if (backgroundColor == null) {
      root.setBackground(this.background);
    } else {
      // backgroundColor holds a color resource id, resolved against the current theme; when it is
      // null the saved background is put back instead.
      int color = root.getResources().getColor(backgroundColor.intValue(), root.getContext().getTheme());
      root.setBackgroundColor(color);
    }

    AppCompatTextView titleView = binding.titleView;
    String title = titleView.getResources().getString(headerItem.titleRes);
    titleView.setText(title);
    Integer textColor = headerItem.textColor;
    if (textColor == null) {
      titleView.setTextColor(this.defaultTextColors);
    } else {
      int color = titleView.getResources().getColor(textColor.intValue(), titleView.getContext().getTheme());
      titleView.setTextColor(color);
    }

    binding.executePendingBindings();
  }
}
