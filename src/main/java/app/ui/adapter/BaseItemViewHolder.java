package app.ui.adapter;

import a2.u1_2;

import android.view.View;

import app.blog.RefreshViewModel;
import app.blog.ShowroomListItem;

/**
 * Subclasses cast item to their own concrete type, so each must receive the matching item class.
 */
public abstract class BaseItemViewHolder extends u1_2 {
  public abstract void bind(ShowroomListItem item, RefreshViewModel viewModel);

  public BaseItemViewHolder(View itemView) {
    super(itemView);
  }
}
