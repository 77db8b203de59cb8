package handler;

import android.view.View;

import app.blog.BlogImageViewModel;
import app.model.ValueHolder;

/**
 * Data-bound click listener (the main screen's title): kind 7 posts the info notice currently shown
 * (BlogImageViewModel.images) as a one-time event on BlogImageViewModel.share, which MainActivity
 * opens in the browser. Kind 8 (the image save sheet's image) posts the image on
 * PagerViewModel.page as the one-time pageEvent that the news viewer saves.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public Object target;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7 && target != null) {
            BlogImageViewModel viewModel = (BlogImageViewModel) target;
            viewModel.shareMutable.setValue(new ValueHolder(viewModel.images.getValue()));
        } else if (kind == 8 && target != null) {
            app.blog.PagerViewModel viewModel = (app.blog.PagerViewModel) target;
            viewModel.getPageEvent().setValue(new ValueHolder(viewModel.page.getValue()));
        }
    }
}
