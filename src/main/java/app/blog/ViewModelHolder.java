/*
 * Holds one BlogImageViewModel, fixed when the holder is created.
 */
package app.blog;

public final class ViewModelHolder {
    public final BlogImageViewModel viewModel;

    public ViewModelHolder(BlogImageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
