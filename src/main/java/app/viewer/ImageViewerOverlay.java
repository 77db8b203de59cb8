/*
 * Overlay for an image viewer that shows a horizontal strip of thumbnails, a paging label and an
 * option button, all driven by the shared BlogDetailViewModel. The constructor inflates the
 * layout, binds the three required views, attaches the thumbnail adapter with a click callback,
 * and positions the strip and label at the view model's current page index. setPage writes the new
 * index back to the view model, redraws the old and new thumbnails, scrolls to the new one and
 * rewrites the label. Detaching releases the adapter and drops the binding.
 */
package app.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogDetailViewModel;

import app.click.ClickHandler;

import app.databinding.ListItemViews;

import app.ui.decoration.SpaceItemDecoration;

import app.pager.PageSelector;

import app.ui.adapter.ImageThumbAdapter;

import com.normeto.nogihouse.R;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;


public final class ImageViewerOverlay extends ConstraintLayout implements PageSelector {
    public ListItemViews binding;
    public final ImageThumbAdapter adapter;
    public OverlayListener listener;
    public final BlogDetailViewModel viewModel;

    private final ListItemViews getBinding() {
        return this.binding;
    }

    /**
     * Fills the paging format string with a 1-based page number and the member count. For example,
     * pageIndex 2 with 5 members gives the arguments 3 and 5, and a null member list counts as 0.
     */
    public final String formatPagingText(int pageIndex) {
        String string = getResources().getString(R.string.blog_viewer_paging_text);
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(pageIndex + 1);
        List list = this.viewModel.members;
        objArr[1] = Integer.valueOf(list != null ? list.size() : 0);
        String format = String.format(string, Arrays.copyOf(objArr, 2));
        return format;
    }

    @Override
    public final void setPage(int i) {
        // The old index has to be read before it is overwritten, so that its thumbnail can be
        // redrawn without the selection.
        int pageIndex = this.viewModel.pageIndex;
        this.viewModel.pageIndex = i;
        // Refresh both the previously and the newly selected thumbnails
        this.adapter.notifyItemChanged(pageIndex);
        this.adapter.notifyItemChanged(i);
        ListItemViews binding = getBinding();
        binding.recyclerView.scrollToPosition(i);
        String formatPagingText = formatPagingText(i);
        binding.textView.setText(formatPagingText);
    }

    public final OverlayListener getListener() {
        return this.listener;
    }

    public final void showStorageWriteDone() {
        Snackbar snackbar = Snackbar.make(getBinding().view, getContext().getString(R.string.write_ext_storage_done), Snackbar.LENGTH_SHORT);
        // Anchoring to the option button makes the snackbar appear above it instead of covering
        // it.
        snackbar.setAnchorView(getBinding().imageView);
        snackbar.show();
    }

    public ImageViewerOverlay(Context context, BlogDetailViewModel viewModel) {
        super(context, null);
        this.viewModel = viewModel;
        LayoutInflater.from(context).inflate(R.layout.molecules_image_viewer_overlay, this);
        // i tracks the ID of the view currently being looked up, so when a lookup returns null the
        // thrown exception names the exact missing view.
        int i = R.id.option_button;
        ImageView imageView = (ImageView) findViewById(R.id.option_button);
        if (imageView != null) {
            i = R.id.paging_text_view;
            AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.paging_text_view);
            if (appCompatTextView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    this.binding = new ListItemViews(this, imageView, appCompatTextView, recyclerView);
                    ListItemViews binding = getBinding();
                    binding.imageView.setOnClickListener(new ClickHandler(this, 4));
                    // A single-span grid with orientation 0 (horizontal) lays the thumbnails out
                    // as one scrolling row.
                    LinearLayoutManager manager = new GridLayoutManager(context, 1);
                    manager.setOrientation(0);
                    RecyclerView recyclerView2 = binding.recyclerView;
                    recyclerView2.setLayoutManager(manager);
                    // Thumbnail clicks come back through ThumbClickHandler, which selects the page
                    // on this overlay and reports the click to the view model.
                    this.adapter = new ImageThumbAdapter(context, viewModel, new ThumbClickHandler(1, this, ImageViewerOverlay.class, "onThumbClick", "onThumbClick(I)V", 0));
                    recyclerView2.setAdapter(this.adapter);
                    recyclerView2.addItemDecoration(new SpaceItemDecoration(1, recyclerView2.getResources().getInteger(R.integer.blog_image_viewer_thumbs_spacing)));
                    // The label and the scroll position are both taken from the view model's
                    // stored index, so a recreated overlay reopens on the same page.
                    String formatPagingText = formatPagingText(this.viewModel.pageIndex);
                    binding.textView.setText(formatPagingText);
                    this.adapter.submitList(this.viewModel.members);
                    recyclerView2.scrollToPosition(this.viewModel.pageIndex);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Clearing the adapter lets the RecyclerView let go of its item views; the binding is null
        // afterwards.
        ListItemViews listItemViews = this.binding;
        if (listItemViews != null) {
            listItemViews.recyclerView.setAdapter(null);
        }
        this.binding = null;
        super.onDetachedFromWindow();
    }

    public final void setListener(OverlayListener listener) {
        this.listener = listener;
    }
}
