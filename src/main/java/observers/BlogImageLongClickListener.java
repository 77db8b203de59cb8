/*
 * Shows the fragment's gesture menu next to the image in the binding's image container whose tag
 * equals the long-clicked tag. The popup's anchor is set before show(), so the menu opens at that
 * image.
 */
package observers;

import android.widget.ImageView;

import com.normeto.sakamichihouse.interface_.fragment.BlogViewerFragment;

import databinding.FragmentBlogViewerBinding;
import imageviewer.ImageLongClickListener;
import popup.MenuPopup;

/*
 * タグに対応する画像にジェスチャーメニューを表示する
 */
public final class BlogImageLongClickListener implements ImageLongClickListener {
    public final BlogViewerFragment fragment;

    public BlogImageLongClickListener(BlogViewerFragment fragment) {
        this.fragment = fragment;
    }

    public void onLongClick(Object tag) {
        BlogViewerFragment fragment = this.fragment;
        FragmentBlogViewerBinding binding = fragment.binding;
        ImageView view = (ImageView) binding.imageContainer.findViewWithTag(tag);
        // A tag with no matching view in the container leaves the menu hidden.
        if (view == null) {
            return;
        }
        MenuPopup gestureMenuPopup = fragment.gestureMenuPopup;
        gestureMenuPopup.anchor = view;
        gestureMenuPopup.show();
    }
}
