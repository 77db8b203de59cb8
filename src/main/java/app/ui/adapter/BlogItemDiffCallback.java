package app.ui.adapter;

import a2.u_2;

import app.model.Curation;

/**
 * a checks the whole Curation and b only its url, so two entries sharing a url match in b even
 * when other fields differ.
 */
public final class BlogItemDiffCallback extends u_2 {
  public static final BlogItemDiffCallback INSTANCE = new BlogItemDiffCallback();

  @Override
  public final boolean a(Object oldItem, Object newItem) {
    return b9.m0_2.E((Curation)oldItem, (Curation)newItem);
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    return b9.m0_2.E(((Curation)oldItem).url, ((Curation)newItem).url);
  }
}
