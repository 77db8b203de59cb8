/*
 * Handles clicks on blog-detail controls, with the action fixed by clickType at construction. A
 * BlogDetailViewModel must be assigned to viewModel before any click. Type 0 launches a
 * ShowRoomRefresher coroutine in the view model's scope. Types 1 and 2 post isLoading true, then
 * launch ForceClearCoroutine with true and false respectively. Type 3 and any other value post a
 * true refresh event.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.blog.BlogDetailViewModel;
import app.blog.ForceClearCoroutine;
import app.blog.ShowRoomRefresher;
import app.model.ValueHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements android.view.View.OnClickListener {
    /**
     * Public and not final, so it is set after construction. A click while it is null throws at
     * getClass().
     */
    public BlogDetailViewModel viewModel;
    public final int clickType;

    public ClickActionListener(int i) {
        this.clickType = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BlogDetailViewModel blogDetailViewModel = this.viewModel;
                // Each branch first forces a NullPointerException if viewModel is null, then
                // checks that the clicked view is non-null, before doing any work.
                blogDetailViewModel.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(blogDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowRoomRefresher(blogDetailViewModel).invoke(continuation));
                return;
            case 1:
                BlogDetailViewModel blogDetailViewModel2 = this.viewModel;
                blogDetailViewModel2.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // postValue delivers the loading flag on the main thread. It is posted before the
                // coroutine is launched, so the flag is queued before the clear work starts.
                blogDetailViewModel2.isLoading.postValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(blogDetailViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ForceClearCoroutine(blogDetailViewModel2, true).run(continuation));
                return;
            case 2:
                BlogDetailViewModel blogDetailViewModel3 = this.viewModel;
                blogDetailViewModel3.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                blogDetailViewModel3.isLoading.postValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(blogDetailViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ForceClearCoroutine(blogDetailViewModel3, false).run(continuation));
                return;
            case 3:
                BlogDetailViewModel blogDetailViewModel4 = this.viewModel;
                blogDetailViewModel4.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                blogDetailViewModel4.refreshEvent.postValue(new ValueHolder(Boolean.TRUE));
                return;
            default:
                // Unknown click types behave exactly like type 3.
                BlogDetailViewModel blogDetailViewModel5 = this.viewModel;
                blogDetailViewModel5.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                blogDetailViewModel5.refreshEvent.postValue(new ValueHolder(Boolean.TRUE));
                return;
        }
    }
}
