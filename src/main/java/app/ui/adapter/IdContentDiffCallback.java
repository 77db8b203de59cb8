package app.ui.adapter;

import a2.u_2;

import app.blog.ShowroomListItem;

/**
 * Both checks demand the same id and the same content. An entry whose content changes under an
 * unchanged id therefore fails both.
 */
public final class IdContentDiffCallback extends u_2 {
  public static final IdContentDiffCallback INSTANCE = new IdContentDiffCallback();

  @Override
  public final boolean a(Object oldItem, Object newItem) {
    boolean same;
    if (((ShowroomListItem)oldItem).getId() == ((ShowroomListItem)newItem).getId() && b9.m0_2.E(((ShowroomListItem)oldItem).getContent(), ((ShowroomListItem)newItem).getContent())) {
      same = true;
    } else {
      same = false;
    }

    return same;
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    boolean same;
    if (((ShowroomListItem)oldItem).getId() == ((ShowroomListItem)newItem).getId() && b9.m0_2.E(((ShowroomListItem)oldItem).getContent(), ((ShowroomListItem)newItem).getContent())) {
      same = true;
    } else {
      same = false;
    }

    return same;
  }
}
