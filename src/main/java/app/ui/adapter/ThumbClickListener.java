/*
 * Forwards a thumbnail click to its holder's handler, passing the adapter position captured when
 * the row was bound.
 */
package app.ui.adapter;

import android.view.View;

public final class ThumbClickListener implements View.OnClickListener {
  public final ThumbViewHolder owner;
  public final int position;

  public ThumbClickListener(ThumbViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ThumbViewHolder owner = this.owner;
    owner.thumbClickHandler.invoke(this.position);
  }
}
