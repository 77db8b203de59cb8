package app.fragment;

/**
 * All three callbacks are empty, so registering this listener ignores every page event.
 */
public final class EmptyPageChangeListener extends s2.j_2 {
  @Override
  public final void a(int i) {
  }

  @Override
  public final void b(int i, float f, int i2) {
  }

  @Override
  public final void c(int i) {
  }
}
