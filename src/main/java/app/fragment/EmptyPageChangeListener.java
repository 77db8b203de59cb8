/*
 * Page-change callback whose three overrides are empty, so registering it makes ViewPager2 scroll,
 * scroll-state and selection events do nothing.
 */
package app.fragment;

public final class EmptyPageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
  @Override
  public final void onPageScrollStateChanged(int i) {
  }

  @Override
  public final void onPageScrolled(int i, float f, int i2) {
  }

  @Override
  public final void onPageSelected(int i) {
  }
}
