package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import crashreport.CodecBase;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;

import messagebar.MessageBar;

import base.ValueRef;

import app.blog.SearchViewModel;

import app.model.FilteringCategory;
import app.model.PermissionCheckEvent;
import app.model.ValueHolder;

/**
 * The types of first and second depend on the index. Indexes 0 and 1 take a ValueRef and a
 * CategoryChoiceDialogFragment. Any other index takes a MainActivity and a PermissionCheckEvent. A
 * mismatch fails at the cast.
 */
public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object first;
    public final Object second;

    public SelectionClickListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0:
                ValueRef currentSelectedCategory = (ValueRef) first;
                CategoryChoiceDialogFragment categoryChoiceDialogFragment = (CategoryChoiceDialogFragment) second;
                int defaultIndex = CategoryChoiceDialogFragment.DEFAULT_INDEX;
                CodecBase.checkNotNullParameter(currentSelectedCategory, "$currentSelectedCategory");
                CodecBase.checkNotNullParameter(categoryChoiceDialogFragment, "this$0");
                // The item position i indexes into categories. A position outside that list
                // throws. This only records the choice; nothing is posted until the confirm
                // button.
                currentSelectedCategory.value = categoryChoiceDialogFragment.categories.get(i);
                return;
            case 1:
                ValueRef currentSelectedCategory2 = (ValueRef) first;
                CategoryChoiceDialogFragment categoryChoiceDialogFragment2 = (CategoryChoiceDialogFragment) second;
                int defaultIndex2 = CategoryChoiceDialogFragment.DEFAULT_INDEX;
                CodecBase.checkNotNullParameter(currentSelectedCategory2, "$currentSelectedCategory");
                CodecBase.checkNotNullParameter(categoryChoiceDialogFragment2, "this$0");
                // This sees a choice made under index 0 only if both listeners were built with the
                // same ValueRef.
                Object selected = currentSelectedCategory2.value;
                if (selected == null) {
                    // With no choice yet, a message is shown and the selection is not posted. If
                    // rootView is null, nothing visible happens.
                    View view = categoryChoiceDialogFragment2.rootView;
                    if (view != null) {
                        int[] styleAttributes = MessageBar.styleAttributes;
                        MessageBar.make(view, view.getResources().getText(R.string.schedule_category_filter_please_choose))
                                .show();
                    }
                } else {
                    // The stored value must be a FilteringCategory, or the cast throws.
                    FilteringCategory category = (FilteringCategory) selected;
                    ((SearchViewModel) categoryChoiceDialogFragment2.viewModel.getValue()).results.setValue(new ValueHolder(category));
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) first;
                PermissionCheckEvent permissionCheckEvent = (PermissionCheckEvent) second;
                int initMarker = MainActivity.INIT_MARKER;
                CodecBase.checkNotNullParameter(mainActivity, "this$0");
                CodecBase.checkNotNullParameter(permissionCheckEvent, "$event");
                String permission = permissionCheckEvent.permission;
                // The permission named by the event is requested through the activity's requester.
                // The button id is never used.
                mainActivity.permissionRequester.request(permission);
                return;
        }
    }
}
