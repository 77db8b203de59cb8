/*
 * Shows a blog post as a list of BlogBody elements, each drawn with a layout chosen from its
 * style. getItemViewType turns the style into a BlogElementType ordinal, onCreateViewHolder
 * inflates the matching data-binding layout for it, and onBindViewHolder hands each element, the
 * view model and one shared gesture detector to the holder. Text rows get a GestureHolder, whose
 * text view is reset each time it is attached to the window.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogDetailViewModel;
import app.databinding.BlogItemBinding3;
import app.databinding.DetailActionBinding;
import app.databinding.ImageItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TitleBinding;
import app.fragment.BlogImageHandler;
import app.gesture.GestureListener;
import blog.content.BlogBody;
import kotlin.NoWhenBranchMatchedException;

import com.normeto.nogihouse.R;

public final class BlogViewerAdapter extends ListAdapter {
  public final BlogDetailViewModel viewModel;
  public final BlogImageHandler gestureListener;
  /**
   * Built once per adapter and passed to every holder on bind, so all rows feed their touches into
   * the same detector.
   */
  public final GestureDetectorCompat gestureDetector;

  public BlogViewerAdapter(Context context, BlogDetailViewModel viewModel, BlogImageHandler blogGestureListener) {
    super(ItemDiffCallback.INSTANCE);
    this.viewModel = viewModel;
    this.gestureListener = blogGestureListener;
    this.gestureDetector = new GestureDetectorCompat(context, new GestureListener(this, 1));
  }

  // Maps the element style of the item to the view type.
  @Override
  public final int getItemViewType(int position) {
    BlogElementType viewType;
    // A style ordinal outside 0 to 4 throws NoWhenBranchMatchedException; for example ordinal 3
    // picks IMAGE, and the method then returns IMAGE's own enum ordinal.
    switch (((BlogBody)this.getItem(position)).style.ordinal()) {
      case 0:
        viewType = BlogElementType.HEADER;
        break;
      case 1:
        viewType = BlogElementType.FOOTER;
        break;
      case 2:
        viewType = BlogElementType.TEXT;
        break;
      case 3:
        viewType = BlogElementType.IMAGE;
        break;
      case 4:
        viewType = BlogElementType.BOTTOM_NAVIGATION;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    // The int returned is the BlogElementType ordinal, which onCreateViewHolder turns back into the type through
    // values().
    return viewType.ordinal();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((GestureBindableHolder)holder).bind((BlogBody)this.getItem(position), this.viewModel, this.gestureDetector);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    GestureBindableHolder holder;
    // Cases are BlogElementType ordinals, so reordering that enum changes which layout each view
    // type gets; a viewType outside the enum's range fails on the array index before the switch is
    // reached.
    switch (BlogElementType.values()[viewType].ordinal()) {
      case 0: {
        // Each layout is inflated with attachToParent false, since RecyclerView adds the item view
        // to the parent itself.
        BlogItemBinding3 binding = (BlogItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.blog_viewer_element_header, parent, false, null);
        holder = new ElementViewHolder(binding);
        break;
      }
      case 1: {
        SingleTextBinding binding = (SingleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.blog_viewer_element_footer, parent, false, null);
        holder = new ElementViewHolder(binding);
        break;
      }
      case 2: {
        TitleBinding binding = (TitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.blog_viewer_element_text, parent, false, null);
        // Only text elements get a GestureHolder, and onViewAttachedToWindow looks for that class to find the text
        // view.
        holder = new GestureHolder(binding);
        break;
      }
      case 3: {
        ImageItemBinding binding = (ImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.blog_viewer_element_image, parent, false, null);
        holder = new ElementViewHolder(binding);
        break;
      }
      case 4: {
        DetailActionBinding binding = (DetailActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.blog_viewer_element_bottom_navigation, parent, false, null);
        holder = new ElementViewHolder(binding);
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }

    return holder;
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    GestureBindableHolder bindableHolder = (GestureBindableHolder)holder;
    if (bindableHolder instanceof GestureHolder) {
      TitleBinding binding = ((GestureHolder)bindableHolder).binding;
      // Toggle the enabled state of the recycled text view.
      binding.titleView.setEnabled(false);
      // Disabling and then enabling leaves the view enabled while forcing its enabled state to
      // change on each attach.
      binding.titleView.setEnabled(true);
    }
  }
}
