/*
 * Reacts to a compound button's checked change by forwarding the new state to the object in
 * target, with the type chosen at construction deciding how target is cast and used. Types 0 to 2
 * copy the state into a checkbox or switch preference. Type 3 and every other value store a
 * viewer-or-web-view choice in shared preferences and publish the checked flag on a view model.
 * The constructor only sets type, so target must be assigned before the first callback.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.BlogPresentation;
import app.presentation.NewsPresentation;

import app.blog.AppSettingsViewModel;
import app.data2.BlogViewerSettings;
import app.data2.NewsViewerSettings;

import app.fragment.ReadyViewModel;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set by the caller after construction; its runtime class must match what type selects, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public Object target;
    public final int type;

    public PreferenceCheckedListener(int i) {
        this.type = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            // Each preference case calls getClass on target first, so a null target throws
            // NullPointerException before setChecked runs; buttonView is not used in these cases.
            case 0:
                ((CheckBoxPreference) this.target).getClass();
                ((CheckBoxPreference) this.target).setChecked(isChecked);
                break;
            case 1:
                ((SwitchPreference) this.target).getClass();
                ((SwitchPreference) this.target).setChecked(isChecked);
                break;
            case 2:
                ((SwitchPreferenceCompat) this.target).getClass();
                ((SwitchPreferenceCompat) this.target).setChecked(isChecked);
                break;
            case 3:
                AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel) this.target;
                appSettingsViewModel.getClass();
                Intrinsics.checkNotNullParameter(buttonView, "button");
                BlogViewerSettings blogViewerSettings = appSettingsViewModel.settings;
                blogViewerSettings.getClass();
                // Checked selects the in-app viewer and unchecked selects web view; for example,
                // isChecked false stores the string WEB_VIEW.
                final BlogPresentation blogPresentation = isChecked ? BlogPresentation.VIEWER : BlogPresentation.WEB_VIEW;
                // Mode 0 is the private mode. The enum name goes under the key presentation, and
                // apply writes it asynchronously, before the view model's flag is updated.
                SharedPreferences sharedPreferences = blogViewerSettings.application.getSharedPreferences("BLOG_SETTING", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("presentation", blogPresentation.name()).apply();
                appSettingsViewModel.enabledMutable.setValue(isChecked);
                break;
            // Any type other than 0 to 3 lands here, so an unexpected value is handled as the news
            // case.
            default:
                ReadyViewModel readyViewModel = (ReadyViewModel) this.target;
                readyViewModel.getClass();
                Intrinsics.checkNotNullParameter(buttonView, "button");
                NewsViewerSettings newsViewerSettings = readyViewModel.repository;
                newsViewerSettings.getClass();
                final NewsPresentation newsPresentation = isChecked ? NewsPresentation.VIEWER : NewsPresentation.WEB_VIEW;
                SharedPreferences sharedPreferences2 = newsViewerSettings.application.getSharedPreferences("NEWS_SETTING", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putString("presentation", newsPresentation.name()).apply();
                readyViewModel.readyState.setValue(isChecked);
        }
    }
}
