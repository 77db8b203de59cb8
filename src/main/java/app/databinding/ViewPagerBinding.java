/*
 * Declares a binding that only exposes a ViewPager2, with no variables and zero observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public ViewPagerBinding(View _root, ViewPager2 viewPager) {
        super(null, _root, 0);
        this.viewPager = viewPager;
    }
}
