/*
 * Abstract base for the main activity binding. Its constructor stores twelve views in public final
 * fields and declares three local field ids for the subclass's LiveData registrations. Two inflate
 * methods build the binding: one constructs MainActivityBinding directly from a detached inflated
 * layout, and the other goes through the data binding library. The two view model fields are plain
 * variables that MainActivityBinding reads during executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import app.blog.BlogImageViewModel;
import app.blog.ProfileViewModel;

public abstract class MainActivityBindingBase extends androidx.databinding.ViewDataBinding {
    public MainActivityBindingBase(View view, AdView adView, AppBarLayout appBarLayout, BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, NavigationView navigationView, ExtendedFloatingActionButton extendedFloatingActionButton, TextView textView, FragmentContainerView fragmentContainerView, ProgressBar progressBar, Toolbar toolbar, ShapeableImageView shapeableImageView, TextView textView2) {
        // 3 is the number of local field ids, matching the LiveData registrations 0 to 2 in
        // MainActivityBinding.
        super(null, view, 3);
        this.adView = adView;
        this.appBar = appBarLayout;
        this.bottomNav = bottomNavigationView;
        this.drawerLayout = drawerLayout;
        this.navView = navigationView;
        this.fab = extendedFloatingActionButton;
        this.title = textView;
        this.navHostFragment = fragmentContainerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.avatar = shapeableImageView;
        this.subtitle = textView2;
    }

    public static final int NO_ID = 0;

    /** Inflates activity_main and binds it (what the generated binding's inflate does). */
    public static MainActivityBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the returned root has no parent
        // until the caller places it, for example through setContentView.
        return new MainActivityBinding(inflater.inflate(com.normeto.nogihouse.R.layout.activity_main, null, false));
    }
    public final AdView adView;
    public final AppBarLayout appBar;
    public final ShapeableImageView avatar;
    public final BottomNavigationView bottomNav;
    public final DrawerLayout drawerLayout;
    public final ExtendedFloatingActionButton fab;
    public final FragmentContainerView navHostFragment;
    public final NavigationView navView;
    public final ProgressBar progressBar;
    /**
     * Assigning this field or mainViewModel directly sets no dirty bit; the new value shows up
     * only on a pass that other bits trigger.
     */
    public BlogImageViewModel navViewModel;
    public final TextView subtitle;
    public final TextView title;
    public final Toolbar toolbar;
    public ProfileViewModel mainViewModel;

    /** Inflates activity_main and returns its binding (the generated classes' static inflate). */
    public static MainActivityBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument overload, this lets the caller supply a parent and choose
        // whether to attach to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normeto.nogihouse.R.layout.activity_main, root, attachToRoot, null);
    }
}
