package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Ref;

import app.blog.SearchViewModel;

import app.model.FilteringCategory;
import app.model.PermissionCheckEvent;
import app.model.ValueHolder;

/**
 * The types of first and second depend on the index. Indexes 0 and 1 take a Ref.ObjectRef and a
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
                Ref.ObjectRef currentSelectedCategory = (Ref.ObjectRef) first;
                CategoryChoiceDialogFragment categoryChoiceDialogFragment = (CategoryChoiceDialogFragment) second;
                int defaultIndex = CategoryChoiceDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(currentSelectedCategory, "$currentSelectedCategory");
                Intrinsics.checkNotNullParameter(categoryChoiceDialogFragment, "this$0");
                // The item position i indexes into categories. A position outside that list
                // throws. This only records the choice; nothing is posted until the confirm
                // button.
                currentSelectedCategory.element = categoryChoiceDialogFragment.getCategories().get(i);
                return;
            case 1:
                Ref.ObjectRef currentSelectedCategory2 = (Ref.ObjectRef) first;
                CategoryChoiceDialogFragment categoryChoiceDialogFragment2 = (CategoryChoiceDialogFragment) second;
                int defaultIndex2 = CategoryChoiceDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(currentSelectedCategory2, "$currentSelectedCategory");
                Intrinsics.checkNotNullParameter(categoryChoiceDialogFragment2, "this$0");
                // This sees a choice made under index 0 only if both listeners were built with the
                // same Ref.ObjectRef.
                Object selected = currentSelectedCategory2.element;
                if (selected == null) {
                    // With no choice yet, a message is shown and the selection is not posted. If
                    // the fragment has no view, nothing visible happens.
                    View view = categoryChoiceDialogFragment2.getView();
                    if (view != null) {
                        Snackbar.make(view, view.getResources().getText(R.string.schedule_category_filter_please_choose), Snackbar.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    // The stored value must be a FilteringCategory, or the cast throws.
                    FilteringCategory category = (FilteringCategory) selected;
                    ((SearchViewModel) categoryChoiceDialogFragment2.getViewModel()).results.setValue(new ValueHolder(category));
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) first;
                PermissionCheckEvent permissionCheckEvent = (PermissionCheckEvent) second;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(permissionCheckEvent, "$event");
                String permission = permissionCheckEvent.permission;
                // The permission named by the event is requested through the activity's requester.
                // The button id is never used.
                mainActivity.getPermissionLauncher().launch(permission);
                return;
        }
    }
}
