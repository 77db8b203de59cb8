/*
 * Routes one-argument callbacks from observed main-screen data to the main activity, with the kind
 * fixed at construction choosing the reaction. invoke casts the argument to the type that kind
 * expects. It then either handles the argument inline or passes it to one of four helpers, which
 * switch on the same kind again to pick their branch. Reactions update views through the
 * activity's binding, post values to its view models, or launch pickers, permission requests or
 * coroutines. Every path returns Unit.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.blog.AppBarState;
import app.blog.BlogImageViewModel;
import app.blog.Event;
import app.blog.FollowToggleJob;
import app.blog.OfficialProfileAction;
import app.blog.SelectionViewModel2;
import app.databinding.MainActivityBindingBase;
import app.dialog.MemberImageDialogFragment;
import android.content.DialogInterface;
import app.model.Info;
import app.model.PermissionCheckEvent;
import app.model.ValueHolder;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.Snackbar;

import com.bumptech.glide.d_2;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.net.URL;

public final class MainEventHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke and again in each helper. Values 0 to 13 have their own paths,
     * and every other value falls to the default, which treats the argument as a String.
     */
    public final int kind;
    public final MainActivity activity;

    public MainEventHandler(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Called for kinds 2 and 3. Kind 2 posts true to the follow LiveData when z is true, while
     * kind 3 hides the floating action button (8 is View.GONE). A false argument does nothing for
     * either kind.
     */
    public final void onToggle(boolean z) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 2:
                if (z) {
                    int i2 = MainActivity.DEFAULT_INDEX;
                    mainActivity.getMainActivityViewModel().followMutable.setValue(new ValueHolder(Boolean.TRUE));
                    return;
                }
                return;
            default:
                if (z) {
                    MainActivityBindingBase binding = mainActivity.binding;
                    // checkNotNull throws a NullPointerException when the activity's binding is
                    // null.
                    Intrinsics.checkNotNull(binding);
                    binding.fab.setVisibility(8);
                    return;
                }
                return;
        }
    }

    /**
     * Called for kinds 0 and 1. Kind 0 shows info.title in the title view and makes it visible (0
     * is View.VISIBLE), and it needs a non-null info. Kind 1 opens info.url with an ACTION_VIEW
     * intent and does nothing when info or its url is null.
     */
    public final void handleInfo(Info info) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MainActivityBindingBase binding = mainActivity.binding;
                Intrinsics.checkNotNull(binding);
                binding.title.setText(info.title);
                MainActivityBindingBase binding2 = mainActivity.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.title.setVisibility(0);
                return;
            default:
                if (info != null) {
                    URL url = info.url;
                    if (url != null) {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
                    }
                }
                return;
        }
    }

    /**
     * Kinds 0 and 1 expect Info, 2 and 3 Boolean, 5, 6 and 11 Integer, and 9, 12 and the default
     * String; a wrong type throws ClassCastException. A null Boolean for kind 2 or 3 throws on
     * unboxing.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                handleInfo((Info) obj);
                return unit;
            case 1:
                handleInfo((Info) obj);
                return unit;
            case 2:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                // Any non-null event shows the floating action button again, the reverse of kind
                // 3.
                if (((Event) obj) != null) {
                    MainActivityBindingBase binding3 = mainActivity.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.fab.setVisibility(0);
                }
                return unit;
            case 5:
                updateVisibility((Integer) obj);
                return unit;
            case 6:
                updateVisibility((Integer) obj);
                return unit;
            case 7:
                // Kind 7 runs the runtime permission flow for the permission named in the event; a
                // null event is ignored.
                PermissionCheckEvent permissionCheckEvent = (PermissionCheckEvent) obj;
                if (permissionCheckEvent != null) {
                    String str = permissionCheckEvent.permission;
                    // Where the check below holds, the storage permission needs no runtime request.
                    if (!(d_2.L() && Intrinsics.areEqual(str, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                        // The event is saved on the activity first, whichever branch follows.
                        mainActivity.setPermissionCheckEvent(permissionCheckEvent);
                        // 0 is PERMISSION_GRANTED, so an already granted permission skips the
                        // request. The event is then posted with postValue, which may be called
                        // from any thread and delivers on the main thread.
                        if (ContextCompat.checkSelfPermission(mainActivity.getBaseContext(), str) == 0) {
                            mainActivity.getMainActivityViewModel().profileMutable.postValue(new ValueHolder(permissionCheckEvent));
                        } else if (mainActivity.shouldShowRequestPermissionRationale(str)) {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity);
                            alertBuilder.setTitle(R.string.permission_req_write_ext_storage_rationale_title);
                            alertBuilder.setMessage(R.string.permission_req_write_ext_storage_rationale_message);
                            DialogInterface.OnClickListener selectionClickListener = (dialog, which) -> mainActivity.getPermissionLauncher().launch(str);
                            alertBuilder.setPositiveButton(R.string.yes, selectionClickListener);
                            DialogClickListener dialogClickListener = new DialogClickListener(0);
                            alertBuilder.setNegativeButton(R.string.no, dialogClickListener);
                            alertBuilder.create().show();
                        } else {
                            mainActivity.getPermissionLauncher().launch(str);
                        }
                    } else if (Intrinsics.areEqual(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        int i2 = MainActivity.DEFAULT_INDEX;
                        mainActivity.getClass();
                        mainActivity.getMainActivityViewModel().profileMutable.postValue(new ValueHolder(permissionCheckEvent));
                    }
                }
                return unit;
            case 8:
                // Kind 8 opens the content picker filtered to images when any non-null function
                // arrives; the function itself is not called.
                if (((Function1) obj) != null) {
                    int i3 = MainActivity.DEFAULT_INDEX;
                    mainActivity.getClass();
                    mainActivity.getActivityResultLauncher().launch(new String[]{"image/*"});
                }
                return unit;
            case 9:
                handleMessage((String) obj);
                return unit;
            case 10:
                // Kind 10 expands or collapses the app bar, with or without animation, according
                // to the state's two flags; a null state is ignored.
                AppBarState appBarState = (AppBarState) obj;
                if (appBarState != null) {
                    MainActivityBindingBase binding4 = mainActivity.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.appBar.setExpanded(appBarState.shouldExpand, appBarState.shouldAnimate);
                }
                return unit;
            case 11:
                updateVisibility((Integer) obj);
                return unit;
            case 12:
                handleMessage((String) obj);
                return unit;
            case 13:
                // Kind 13 sets the push-enabled flag with setValue, which must run on the main
                // thread. It then starts OfficialProfileAction in the view model's scope, which is
                // cancelled when the view model is cleared.
                if (((Unit) obj) != null) {
                    int i4 = MainActivity.DEFAULT_INDEX;
                    BlogImageViewModel viewModel = mainActivity.getBlogImageViewModel();
                    viewModel.pushEnabledFlag.setValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new OfficialProfileAction(viewModel, null));
                }
                return unit;
            default:
                handleMessage((String) obj);
                return unit;
        }
    }

    /**
     * Called for kinds 5, 6 and 11. Kind 5 treats num as a string resource id and shows a short
     * Snackbar on the root view. Kind 6 applies num as the progress bar's visibility and needs it
     * non-null. Kind 11 applies num to stateView only when that view exists and its visibility
     * differs.
     */
    public final void updateVisibility(Integer num) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 5:
                if (num != null) {
                    num.intValue();
                    ViewDataBinding dataBinding = mainActivity.binding;
                    Intrinsics.checkNotNull(dataBinding);
                    Snackbar snackbar = Snackbar.make(dataBinding.getRoot(), mainActivity.getString(num.intValue()), Snackbar.LENGTH_SHORT);
                    MainActivityBindingBase binding = mainActivity.binding;
                    Intrinsics.checkNotNull(binding);
                    // Anchoring to a visible button makes the Snackbar appear above it rather than
                    // covering it.
                    if (binding.fab.getVisibility() == 0) {
                        MainActivityBindingBase binding2 = mainActivity.binding;
                        Intrinsics.checkNotNull(binding2);
                        snackbar.setAnchorView(binding2.fab);
                    }
                    snackbar.show();
                    return;
                }
                return;
            case 6:
                MainActivityBindingBase binding3 = mainActivity.binding;
                Intrinsics.checkNotNull(binding3);
                Intrinsics.checkNotNull(num);
                binding3.progressBar.setVisibility(num.intValue());
                return;
            default:
                if (num != null) {
                    num.intValue();
                    View view = mainActivity.stateView;
                    if (view != null && view.getVisibility() != num.intValue()) {
                        view.setVisibility(num.intValue());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Called for kinds 9 and 12 and for any kind without its own case; a null string does nothing
     * in every branch. Kind 9 stores the id on the selection view model and shows the member image
     * dialog tagged "MainActivity". Kind 12 starts FollowToggleJob with the id. The default stores
     * the id on the blog image view model and opens the image picker.
     */
    public final void handleMessage(String str) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 9:
                if (str != null) {
                    int i2 = MainActivity.DEFAULT_INDEX;
                    mainActivity.getSelectionViewModel().selectedId = str;
                    new MemberImageDialogFragment().show(mainActivity.getSupportFragmentManager(), "MainActivity");
                    return;
                }
                return;
            case 12:
                if (str != null) {
                    int i3 = MainActivity.DEFAULT_INDEX;
                    BlogImageViewModel viewModel = mainActivity.getBlogImageViewModel();
                    viewModel.pushEnabledFlag.setValue(Boolean.TRUE);
                    // Follows the same order as kind 13, setting the flag before launching, but
                    // passes the id to the job.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FollowToggleJob(viewModel, str, null));
                    return;
                }
                return;
            default:
                if (str != null) {
                    int i4 = MainActivity.DEFAULT_INDEX;
                    mainActivity.getBlogImageViewModel().selectedId = str;
                    mainActivity.getActivityResultLauncher().launch(new String[]{"image/*"});
                    return;
                }
                return;
        }
    }
}
