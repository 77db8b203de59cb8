package app.fragment;

import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import zc.a_2;

public final class BlogViewerPageChangeListener implements a_2 {
    public final BlogViewerFragment fragment;

    public BlogViewerPageChangeListener(BlogViewerFragment blogViewerFragment) {
        this.fragment = blogViewerFragment;
    }

    @Override
    public final void g(final int flag) {
        final BlogViewerFragment viewerFragment = this.fragment;
        viewerFragment.getViewerViewModel().count = flag;
    }
}
