/*
 * Callback for two observed boolean values of the blog pager fragment, with classId choosing which
 * one. Id 0 blocks swiping in the view pager while its input is true. Any other id refreshes the
 * whole pager adapter when its input is true.
 */
package app.fragment;

import com.normeto.sakamichihouse.interface_.fragment.BlogPagerFragment;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ViewPagerBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BlogPagerStateLambda extends Lambda implements Function1 {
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
                // The value is inverted: true disables user swiping and false enables it again.
                viewPagerBindingBase.viewPager.setUserInputEnabled(!enabled.booleanValue());
                break;
            default:
                // A false value is ignored. Only true triggers notifyDataSetChanged, which rebinds
                // every page.
                if (((Boolean) obj).booleanValue()) {
                    RecyclerView.Adapter blogPagerAdapter = this.fragment.pagerAdapter;
                    blogPagerAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Function1 must return an object, so each branch ends with the Kotlin unit value.
        return Unit.INSTANCE;
    }
}
