/*
 * Binds the main activity layout. The toolbar title's click handler follows navViewModel, while
 * the avatar image, the subtitle text and the content layout's visibility follow three LiveData
 * values of mainViewModel. Each LiveData is registered under local field id 0, 1 or 2, and when
 * one changes, onFieldChange sets dirty bit 1, 2 or 4. executeBindings snapshots and clears the
 * bits, then reads and writes only the parts whose mask matches. The constructor sets bit 32 so
 * that the first pass covers every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.normeto.nogihouse.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blog.BlogImageViewModel;
import app.blog.ProfileViewModel;

public final class MainActivityBinding extends MainActivityBindingBase {

    /**
     * Cached across passes and only retargeted, so the title keeps the same listener object while
     * navViewModel is non-null.
     */
    public handler.ClickHandler clickHandler;
    public final ConstraintLayout contentLayout;
    public long dirtyFlags;

    public MainActivityBinding(View view) {
        // 15 slots: 5 to 14 come from VIEW_ID_MAP and 0 to 4 from the layout's binding tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, VIEW_ID_MAP));
    }

    private MainActivityBinding(View view, Object[] views) {
        super(view, (AdView) views[9], (AppBarLayout) views[6], (BottomNavigationView) views[12], (DrawerLayout) views[0], (NavigationView) views[14], (ExtendedFloatingActionButton) views[11], (TextView) views[4], (FragmentContainerView) views[10], (ProgressBar) views[13], (Toolbar) views[7], (ShapeableImageView) views[2], (TextView) views[3]);
        // The ad container and the coordinator layout are held only as locals.
        ConstraintLayout adContainer = (ConstraintLayout) views[8];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[5];
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        this.title.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.avatar.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 32 is part of every mask below (47, 41, 42, 44 and 48), so the first pass binds
            // every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.mainViewModel;
        BlogImageViewModel blogImageViewModel = this.navViewModel;
        String photo;
        String tab;
        int visibility;
        // Bits 0-2 track the observed live data, bit 3 the main view model
        if ((47 & dirtyFlags) != 0) {
            // 41 is 32 + 8 + 1: the first pass, the main view model bit, or a photo change. In the
            // same way, 42 swaps in bit 2 for the tab and 44 swaps in bit 4 for the text value.
            if ((dirtyFlags & 41) != 0) {
                androidx.lifecycle.LiveData photoData;
                if (profileViewModel != null) {
                    photoData = profileViewModel.photo;
                } else {
                    photoData = null;
                }
                // Registering at id 0 routes later photo changes to onFieldChange(0, …). Passing
                // null when no view model is set drops any earlier registration at that id.
                updateLiveDataRegistration(0, photoData);
                if (photoData != null) {
                    photo = (String) photoData.getValue();
                } else {
                    photo = null;
                }
            } else {
                photo = null;
            }
            if ((dirtyFlags & 42) != 0) {
                androidx.lifecycle.LiveData tabData;
                if (profileViewModel != null) {
                    tabData = profileViewModel.tab;
                } else {
                    tabData = null;
                }
                updateLiveDataRegistration(1, tabData);
                if (tabData != null) {
                    tab = (String) tabData.getValue();
                } else {
                    tab = null;
                }
            } else {
                tab = null;
            }
            if ((dirtyFlags & 44) != 0) {
                androidx.lifecycle.LiveData textData;
                if (profileViewModel != null) {
                    textData = profileViewModel.text;
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(2, textData);
                Integer integer;
                if (textData != null) {
                    integer = (Integer) textData.getValue();
                } else {
                    integer = null;
                }
                // A null value yields 0, which is View.VISIBLE for the content layout.
                visibility = integer == null ? 0 : integer.intValue();
            } else {
                visibility = 0;
            }
        } else {
            tab = null;
            photo = null;
            visibility = 0;
        }
        // 48 is 32 + 16, so only the first pass or bit 16 rebinds the title's click listener.
        long navChanged = 48 & dirtyFlags;
        handler.ClickHandler clickHandler;
        if (navChanged != 0 && blogImageViewModel != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new handler.ClickHandler(7);
                this.clickHandler = clickHandler;
            }
            clickHandler.target = blogImageViewModel;
        } else {
            // A null navViewModel clears the title's listener instead of leaving one bound to an
            // old target.
            clickHandler = null;
        }
        if (navChanged != 0) {
            this.title.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 44) != 0) {
            this.contentLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 41) != 0) {
            // Runs even when photo is null, so the avatar is given a null source when no view
            // model is set.
            app.data.CoroutineUtil.loadImage(this.avatar, photo);
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, tab);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Maps local field ids 0, 1 and 2 to dirty bits 1, 2 and 4.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                androidx.lifecycle.LiveData textData = (androidx.lifecycle.LiveData) obj;
                // Only a whole-value change (field id 0) marks the binding dirty; any other id
                // returns false and triggers nothing.
                if (!(i2 == 0)) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                // Returning true tells the library that a rebind is needed.
                return true;
            }
            androidx.lifecycle.LiveData tabData = (androidx.lifecycle.LiveData) obj;
            if (!(i2 == 0)) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        androidx.lifecycle.LiveData photoData = (androidx.lifecycle.LiveData) obj;
        if (!(i2 == 0)) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Ids of views without binding tags, mapped to slots 5 to 14 in the order the constructor
        // casts them.
        sparseIntArray.put(R.id.coordinator_layout, 5);
        sparseIntArray.put(R.id.app_bar_layout, 6);
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.admob_container, 8);
        sparseIntArray.put(R.id.admob, 9);
        sparseIntArray.put(R.id.nav_host_fragment_activity_main, 10);
        sparseIntArray.put(R.id.fab, 11);
        sparseIntArray.put(R.id.bottom_nav_view, 12);
        sparseIntArray.put(R.id.progress_bar, 13);
        sparseIntArray.put(R.id.drawer_nav_view, 14);
    }
}
