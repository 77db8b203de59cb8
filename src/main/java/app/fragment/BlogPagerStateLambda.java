package app.fragment;

import com.normeto.sakamichihouse.interface_.fragment.BlogPagerFragment;

import a2.v0_2;
import app.databinding.ViewPagerBindingBase;
import le.b_2;
import me.l_2;
import zd.x_2;

/**
 * One class serves two observers, chosen by classId. Id 0 toggles swiping, and any other id acts
 * only on a true flag.
 */
public final class BlogPagerStateLambda extends l_2 implements b_2 {
    public final int classId;
    public final BlogPagerFragment fragment;

    public BlogPagerStateLambda(BlogPagerFragment blogPagerFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = blogPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Boolean enabled = (Boolean) obj;
                ViewPagerBindingBase viewPagerBindingBase = this.fragment.binding;
                // Swiping is disabled while the flag is true and re-enabled when it is false.
                viewPagerBindingBase.viewPager.setUserInputEnabled(!enabled.booleanValue());
                break;
            default:
                // A false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    v0_2 blogPagerAdapter = this.fragment.pagerAdapter;
                    blogPagerAdapter.a.b();
                }
                break;
        }
        return x_2.a;
    }
}
