/*
 * Forwards image viewer page changes to the blog viewer fragment by passing the new index to
 * onViewerPageChange. It also implements the viewer's dismiss listener interface, whose callback
 * here has an empty body.
 */
package app.fragment;

import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import com.stfalcon.imageviewer.listeners.OnImageChangeListener;

public final class BlogViewerPageChangeListener implements OnImageChangeListener, com.stfalcon.imageviewer.listeners.OnDismissListener {
    public final BlogViewerFragment fragment;

    public BlogViewerPageChangeListener(BlogViewerFragment blogViewerFragment) {
        this.fragment = blogViewerFragment;
    }

    @Override
    public final void onImageChange(final int flag) {
        // The int from the viewer is the index of the newly shown image and is passed on
        // unchanged.
        final BlogViewerFragment viewerFragment = this.fragment;
        viewerFragment.onViewerPageChange(flag);
    }

    /** Nothing to do: the fragment replaces this dismiss listener with ResetOnDismiss. */
    @Override
    public final void onDismiss() {
    }
}
