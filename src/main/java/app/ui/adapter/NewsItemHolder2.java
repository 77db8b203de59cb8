/*
 * Holds one of two news detail rows. Kind 0 wraps a pager navigation binding and binds nothing,
 * while kind 1 fills a news text binding from the item's news and tints its title with the news
 * category's colour.
 */
package app.ui.adapter;

import android.widget.TextView;

import app.blog.NewsDetailViewModel;

import app.databinding.NewsTextBinding;
import app.databinding.NewsTextBindingImpl;
import app.databinding.PagerNavBinding;

import androidx.databinding.ViewDataBinding;
import app.viewer.ViewerItem;

import com.normeto.sakamichihouse.domain.model.News;

public final class NewsItemHolder2 extends BindableHolder {
    public final int kind;
    public final ViewDataBinding binding;

    public NewsItemHolder2(PagerNavBinding binding) {
        super(binding.getRoot());
        this.kind = 0;
        this.binding = binding;
    }

    public NewsItemHolder2(NewsTextBinding binding) {
        super(binding.getRoot());
        this.kind = 1;
        this.binding = binding;
    }

    @Override
    public final void bind(ViewerItem contentItem, NewsDetailViewModel viewModel) {
        switch (this.kind) {
            case 0:
                return;
            default: {
                News news = contentItem.news;
                // Without news, the row keeps what it showed before.
                if (news != null) {
                    NewsTextBinding binding = (NewsTextBinding) this.binding;
                    // Setting the field on the generated implementation, marking it dirty and
                    // requesting a rebind queues the update, and executePendingBindings applies it
                    // before bind returns.
                    NewsTextBindingImpl newsTextBindingImpl = (NewsTextBindingImpl) binding;
                    newsTextBindingImpl.news = news;
                    synchronized (newsTextBindingImpl) {
                        newsTextBindingImpl.dirtyFlags |= 0x1L;
                    }
                    newsTextBindingImpl.notifyPropertyChanged(3);
                    newsTextBindingImpl.requestRebind();
                    TextView titleView = binding.titleView;
                    // The colour resource is resolved against the view's current theme.
                    titleView.setTextColor(titleView.getResources().getColor(news.getCategoryColorId(), titleView.getContext().getTheme()));
                    binding.executePendingBindings();
                }
                return;
            }
        }
    }
}
