package app.ui.adapter;

import a2.u_2;

/**
 * Both checks compare the whole string, so a changed string counts as a different entry in both.
 */
public final class StringDiffCallback extends u_2 {
  public static final StringDiffCallback INSTANCE = new StringDiffCallback();

  @Override
  public final boolean a(Object oldItem, Object newItem) {
    return b9.m0_2.E((String)oldItem, (String)newItem);
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    return b9.m0_2.E((String)oldItem, (String)newItem);
  }
}
