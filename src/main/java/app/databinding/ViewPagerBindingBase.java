/*
 * Abstract base that keeps the layout's ViewPager2 in a final field and declares no local field
 * ids.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBindingBase extends androidx.databinding.ViewDataBinding {
    public ViewPagerBindingBase(View view, ViewPager2 viewPager) {
        super(null, view, 0);
        this.viewPager = viewPager;
    }

    public static final int NO_ID = 0;
    public final ViewPager2 viewPager;
}
