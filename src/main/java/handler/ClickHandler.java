package handler;

import android.view.View;

import app.blog.BlogImageViewModel;
import app.model.ValueHolder;

/**
 * Data-bound click listener (the main screen's title): kind 7 posts the info notice currently shown
 * (BlogImageViewModel.images) as a one-time event on BlogImageViewModel.share, which MainActivity
 * opens in the browser.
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
        }
    }
}
