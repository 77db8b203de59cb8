package app.databinding;

import android.view.View;

import adapters.BindingAdapters;
import app.blog.BlogDetailViewModel;
import app.blog.ForceClearCoroutine;
import app.blog.ShowRoomRefresher;
import app.model.ValueHolder;
import app.util.InternalUtils;
import crashreport.CodecBase;

/**
 * One listener class serves several detail-screen buttons. clickType picks the action, and
 * viewModel must be set before the first click.
 */
public final class ClickActionListener implements android.view.View.OnClickListener {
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
                // getClass() throws NullPointerException when viewModel is unset, before any work
                // starts.
                blogDetailViewModel.getClass();
                CodecBase.requireNonNullParameter(view, "view");
                InternalUtils.startCoroutine(BindingAdapters.viewModelScope(blogDetailViewModel), null, new ShowRoomRefresher(blogDetailViewModel, null), 3);
                return;
            case 1:
                BlogDetailViewModel blogDetailViewModel2 = this.viewModel;
                blogDetailViewModel2.getClass();
                CodecBase.requireNonNullParameter(view, "view");
                // Loading is raised before the coroutine is launched.
                blogDetailViewModel2.isLoading.h(Boolean.TRUE);
                // Cases 1 and 2 differ only in the flag passed to ForceClearCoroutine.
                InternalUtils.startCoroutine(BindingAdapters.viewModelScope(blogDetailViewModel2), null, new ForceClearCoroutine(blogDetailViewModel2, true, null), 3);
                return;
            case 2:
                BlogDetailViewModel blogDetailViewModel3 = this.viewModel;
                blogDetailViewModel3.getClass();
                CodecBase.requireNonNullParameter(view, "view");
                blogDetailViewModel3.isLoading.h(Boolean.TRUE);
                InternalUtils.startCoroutine(BindingAdapters.viewModelScope(blogDetailViewModel3), null, new ForceClearCoroutine(blogDetailViewModel3, false, null), 3);
                return;
            case 3:
                BlogDetailViewModel blogDetailViewModel4 = this.viewModel;
                blogDetailViewModel4.getClass();
                CodecBase.requireNonNullParameter(view, "view");
                blogDetailViewModel4.refreshEvent.h(new ValueHolder(Boolean.TRUE));
                return;
            // Any type not listed, 4 and above included, acts like case 3 and posts a refresh
            // event.
            default:
                BlogDetailViewModel blogDetailViewModel5 = this.viewModel;
                blogDetailViewModel5.getClass();
                CodecBase.requireNonNullParameter(view, "view");
                blogDetailViewModel5.refreshEvent.h(new ValueHolder(Boolean.TRUE));
                return;
        }
    }
}
