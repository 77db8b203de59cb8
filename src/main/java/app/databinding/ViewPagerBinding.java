package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import binding.DataBinding;

/**
 * Holds the view pager of its layout. Nothing is bound onto it.
 */
public abstract class ViewPagerBinding extends DataBinding {
    public final ViewPager2 viewPager;

    public ViewPagerBinding(View _root, ViewPager2 viewPager) {
        super(0, _root, null);
        this.viewPager = viewPager;
    }
}
