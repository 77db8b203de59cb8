package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import adapters.BindingAdapters;

import app.blog.AppBarState;
import app.blog.BlogImageViewModel;
import app.blog.Event;
import app.blog.FollowToggleJob;
import app.blog.OfficialProfileAction;
import app.blog.SelectionViewModel2;
import app.databinding.MainActivityBindingBase;
import app.dialog.MemberImageDialogFragment;
import app.dialog.SelectionClickListener;
import app.model.Info;
import app.model.PermissionCheckEvent;
import app.model.ValueHolder;
import app.util.InternalUtils;

import b0.k_2;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.d_2;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;

import crashreport.CodecBase;

import functions.UnaryFn;

import g7.m_2;

import app.compat.e_2;
import app.compat.i_2;

import handlers.AbstractHandler;

import java.net.URL;

import zd.x_2;

/**
 * One class serves many observers, and kind picks the handler. invoke casts its argument according
 * to kind, so a value of the wrong type throws ClassCastException.
 */
public final class MainEventHandler extends AbstractHandler implements UnaryFn {

    public final int kind;
    public final MainActivity activity;

    public MainEventHandler(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * kind 2 sets follow to true, and any other kind hides the fab. A false value does nothing in
     * either case.
     */
    public final void onToggle(boolean z) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 2:
                if (z) {
                    int i2 = MainActivity.DEFAULT_INDEX;
                    mainActivity.getProfileViewModel().followMutable.k(new ValueHolder(Boolean.TRUE));
                    return;
                }
                return;
            default:
                if (z) {
                    MainActivityBindingBase binding = mainActivity.binding;
                    CodecBase.throwIfNull(binding);
                    // 8 is View.GONE; kind 4 shows the fab again.
                    binding.fab.setVisibility(8);
                    return;
                }
                return;
        }
    }

    public final void handleInfo(Info info) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MainActivityBindingBase binding = mainActivity.binding;
                CodecBase.throwIfNull(binding);
                // kind 0 needs a non-null info; only the other branch checks for null.
                binding.title.setText(info.title);
                MainActivityBindingBase binding2 = mainActivity.binding;
                CodecBase.throwIfNull(binding2);
                // 0 is View.VISIBLE.
                binding2.title.setVisibility(0);
                return;
            default:
                if (info != null) {
                    URL url = info.url;
                    if (url != null) {
                        // Uses an ACTION_VIEW intent. If no activity can handle the URI,
                        // startActivity throws ActivityNotFoundException.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
                    }
                }
                return;
        }
    }

    public final Object invoke(Object obj) {
        // Kinds 0 and 1 handle info, 2 and 3 toggles, 5, 6 and 11 visibility, and 9, 12 and any
        // other value messages.
        x_2 unit = x_2.a;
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
                // Unboxing throws on a null Boolean.
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                if (((Event) obj) != null) {
                    MainActivityBindingBase binding3 = mainActivity.binding;
                    CodecBase.throwIfNull(binding3);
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
                PermissionCheckEvent permissionCheckEvent = (PermissionCheckEvent) obj;
                if (permissionCheckEvent != null) {
                    String str = permissionCheckEvent.permission;
                    // Where the check below holds, the storage permission needs no runtime request.
                    if (!(d_2.L() && CodecBase.equalsNullSafe(str, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                        // Stored on every path below, including when the permission is already
                        // granted.
                        mainActivity.pendingPermission = permissionCheckEvent;
                        // 0 is PackageManager.PERMISSION_GRANTED; the event is then passed on with
                        // no request.
                        if (k_2.checkSelfPermission(mainActivity.getBaseContext(), str) == 0) {
                            mainActivity.getProfileViewModel().profileMutable.h(new ValueHolder(permissionCheckEvent));
                        } else if (mainActivity.shouldShowRequestPermissionRationale(str)) {
                            i_2 alertBuilder = new i_2(mainActivity);
                            e_2 titleParams = (e_2) alertBuilder.c;
                            titleParams.d = titleParams.a.getText(R.string.permission_req_write_ext_storage_rationale_title);
                            e_2 messageParams = (e_2) alertBuilder.c;
                            messageParams.f = messageParams.a.getText(R.string.permission_req_write_ext_storage_rationale_message);
                            SelectionClickListener selectionClickListener = new SelectionClickListener(2, mainActivity, permissionCheckEvent);
                            e_2 alertParams = (e_2) alertBuilder.c;
                            alertParams.g = alertParams.a.getText(R.string.yes);
                            e_2 alertParams2 = (e_2) alertBuilder.c;
                            alertParams2.h = selectionClickListener;
                            DialogClickListener dialogClickListener = new DialogClickListener(0);
                            e_2 alertParams3 = (e_2) alertBuilder.c;
                            alertParams3.i = alertParams3.a.getText(R.string.no);
                            e_2 alertParams4 = (e_2) alertBuilder.c;
                            alertParams4.j = dialogClickListener;
                            alertBuilder.c().show();
                        } else {
                            // No rationale is needed, so the system is asked directly.
                            mainActivity.permissionRequest.W(str);
                        }
                    } else if (CodecBase.equalsNullSafe(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        int i2 = MainActivity.DEFAULT_INDEX;
                        mainActivity.getClass();
                        mainActivity.getProfileViewModel().profileMutable.h(new ValueHolder(permissionCheckEvent));
                    }
                }
                return unit;
            case 8:
                if (((UnaryFn) obj) != null) {
                    int i3 = MainActivity.DEFAULT_INDEX;
                    mainActivity.getClass();
                    // The picker is limited to image MIME types.
                    mainActivity.imagePicker.W(new String[]{"image/*"});
                }
                return unit;
            case 9:
                handleMessage((String) obj);
                return unit;
            case 10:
                AppBarState appBarState = (AppBarState) obj;
                if (appBarState != null) {
                    MainActivityBindingBase binding4 = mainActivity.binding;
                    CodecBase.throwIfNull(binding4);
                    binding4.appBar.d(appBarState.expanded, appBarState.animate, true);
                }
                return unit;
            case 11:
                updateVisibility((Integer) obj);
                return unit;
            case 12:
                handleMessage((String) obj);
                return unit;
            case 13:
                // Only a non-null value starts the job, and the push flag is set to true before
                // the job is launched.
                if (((x_2) obj) != null) {
                    int i4 = MainActivity.DEFAULT_INDEX;
                    BlogImageViewModel viewModel = mainActivity.getBlogImageViewModel();
                    viewModel.pushEnabledFlag.k(Boolean.TRUE);
                    InternalUtils.startCoroutine(BindingAdapters.scopeOf(viewModel), null, new OfficialProfileAction(viewModel, null), 3);
                }
                return unit;
            default:
                handleMessage((String) obj);
                return unit;
        }
    }

    /**
     * kind 5 reads num as a string resource id for a message. kind 6 reads it as progress bar
     * visibility, and other kinds as stateView visibility.
     */
    public final void updateVisibility(Integer num) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 5:
                if (num != null) {
                    num.intValue();
                    DataBinding dataBinding = mainActivity.binding;
                    CodecBase.throwIfNull(dataBinding);
                    m_2 snackbar = m_2.i(dataBinding.root, mainActivity.getString(num.intValue()));
                    MainActivityBindingBase binding = mainActivity.binding;
                    CodecBase.throwIfNull(binding);
                    // The fab is passed to the message only while it is visible.
                    if (binding.fab.getVisibility() == 0) {
                        MainActivityBindingBase binding2 = mainActivity.binding;
                        CodecBase.throwIfNull(binding2);
                        snackbar.e(binding2.fab);
                    }
                    snackbar.j();
                    return;
                }
                return;
            case 6:
                MainActivityBindingBase binding3 = mainActivity.binding;
                CodecBase.throwIfNull(binding3);
                // Requires a non-null value here. kinds 5 and 11 ignore null instead.
                CodecBase.throwIfNull(num);
                binding3.progressBar.setVisibility(num.intValue());
                return;
            default:
                if (num != null) {
                    num.intValue();
                    View view = mainActivity.stateView;
                    // Does nothing when stateView is missing or already has this visibility.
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
     * A null str is ignored in every kind.
     */
    public final void handleMessage(String str) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 9:
                if (str != null) {
                    int i2 = MainActivity.DEFAULT_INDEX;
                    ((SelectionViewModel2) mainActivity.selectionViewModel.getValue()).selectedId = str;
                    new MemberImageDialogFragment().h0(mainActivity.t.t(), "MainActivity");
                    return;
                }
                return;
            case 12:
                if (str != null) {
                    int i3 = MainActivity.DEFAULT_INDEX;
                    BlogImageViewModel viewModel = mainActivity.getBlogImageViewModel();
                    viewModel.pushEnabledFlag.k(Boolean.TRUE);
                    // The push flag is set to true before the follow job for this id starts.
                    InternalUtils.startCoroutine(BindingAdapters.scopeOf(viewModel), null, new FollowToggleJob(viewModel, str, null), 3);
                    return;
                }
                return;
            default:
                if (str != null) {
                    int i4 = MainActivity.DEFAULT_INDEX;
                    // Stored before the picker opens. kind 8 opens the same picker without setting
                    // an id.
                    mainActivity.getBlogImageViewModel().selectedId = str;
                    mainActivity.imagePicker.W(new String[]{"image/*"});
                    return;
                }
                return;
        }
    }
}
