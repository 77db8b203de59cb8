/*
 * Base for showroom list row holders: each subclass fills its row from a ShowroomListItem and the
 * RefreshViewModel passed to bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.blog.RefreshViewModel;
import app.blog.ShowroomListItem;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
  public abstract void bind(ShowroomListItem item, RefreshViewModel viewModel);

  public BaseItemViewHolder(View itemView) {
    super(itemView);
  }
}
