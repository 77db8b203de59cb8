/*
 * Shows a strip of image thumbnails, one per URL string, diffed by plain string equality. Each
 * bound thumb gets a click listener that passes its position to the handler, loads its image only
 * when the URL differs from the one tagged on the view, and is outlined when its position equals
 * the view model's pageIndex.
 */
package app.ui.adapter;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogDetailViewModel;
import app.data.CoroutineUtil;
import app.databinding.ImageCardBinding;
import app.viewer.ThumbClickHandler;

import com.normeto.nogihouse.R;

public final class ImageThumbAdapter extends ListAdapter {
  public final BlogDetailViewModel viewModel;
  public final kotlin.jvm.functions.Function1 thumbClickHandler;

  public ImageThumbAdapter(Context context, BlogDetailViewModel viewModel, ThumbClickHandler thumbClickHandler) {
    super(StringDiffCallback.INSTANCE);
    this.viewModel = viewModel;
    this.thumbClickHandler = thumbClickHandler;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ThumbViewHolder thumbHolder = (ThumbViewHolder)holder;
    String imageUrl = (String)this.getItem(position);
    BlogDetailViewModel viewModel = this.viewModel;
    ImageCardBinding binding = thumbHolder.binding;
    // The listener keeps the position as of this bind; it is not refreshed until the row is bound
    // again.
    binding.getRoot().setOnClickListener(new ThumbClickListener(thumbHolder, position));
    AppCompatImageView thumbImage = binding.thumbImage;
    // Load only when the image view has no tag or shows another URL.
    if (thumbImage.getTag() == null || thumbImage.getTag() instanceof String && !kotlin.jvm.internal.Intrinsics.areEqual(thumbImage.getTag(), imageUrl)) {
      thumbImage.setTag(imageUrl);
      CoroutineUtil.loadImage(thumbImage, imageUrl, true);
    }

    // pageIndex is read only here, so the outline moves only when the rows at the old and new
    // index are rebound.
    int pageIndex = viewModel.pageIndex;
    View rootLayout = binding.rootLayout;
    if (position == pageIndex) {
      rootLayout.setBackgroundResource(R.drawable.image_viewer_thumbs_border);
    } else {
      // Resource 0 clears the border from a recycled row that was the current page.
      rootLayout.setBackgroundResource(0);
    }

    binding.executePendingBindings();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ImageCardBinding binding = (ImageCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.molecules_image_viewer_thumb_item, parent, false, null);
    return new ThumbViewHolder(binding, this.thumbClickHandler);
  }
}
