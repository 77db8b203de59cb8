package app.ui.adapter;

import a2.u_2;

import app.type.ItemTextHolder;

/**
 * Both checks compare only id, so an entry with the same id but other changed fields matches in
 * both.
 */
public final class IdDiffCallback extends u_2 {
  public static final IdDiffCallback INSTANCE = new IdDiffCallback();

  @Override
  public final boolean a(Object oldItem, Object newItem) {
    return ((ItemTextHolder)oldItem).id == ((ItemTextHolder)newItem).id;
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    return ((ItemTextHolder)oldItem).id == ((ItemTextHolder)newItem).id;
  }
}
