package app.ui.adapter;

import a2.u_2;

import app.model.WebNews;

/**
 * a checks the whole WebNews and b only its url, so entries sharing a url match in b despite other
 * differences.
 */
public final class KeyedDiffCallback extends u_2 {
  public static final KeyedDiffCallback INSTANCE = new KeyedDiffCallback();

  @Override
  public final boolean a(Object oldItem, Object newItem) {
    return b9.m0_2.E((WebNews)oldItem, (WebNews)newItem);
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    return b9.m0_2.E(((WebNews)oldItem).url, ((WebNews)newItem).url);
  }
}
