/*
 * Lazy supplier for view-model lookup on a component activity: depending on kind, it returns the
 * activity's default ViewModelProvider.Factory or its ViewModelStore. Both are fetched on each
 * invoke and are not cached.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSource extends Lambda implements Function0 {

    public final int kind;
    public final ComponentActivity owner;

    public ViewModelSource(ComponentActivity owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    // Even kinds supply the factory, odd kinds the store.
    @Override
    public final Object invoke() {
        // Any kind other than 0, 2 or 4, including 6 or a negative value, yields the store.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                return factory();
            default:
                return store();
        }
    }

    public final ViewModelProvider.Factory factory() {
        ViewModelProvider.Factory b = this.owner.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException naming the property if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(b, "defaultViewModelProviderFactory");
        return b;
    }

    public final ViewModelStore store() {
        ViewModelStore e = this.owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(e, "viewModelStore");
        return e;
    }
}
