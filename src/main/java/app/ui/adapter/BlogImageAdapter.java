/*
 * Lists a blog's images in a RecyclerView with two row kinds: a thumbnail row when the item's
 * thumbsIndex picks an entry of the blog's thumbs, and a batch save row otherwise. getItemViewType
 * decides the kind, onCreateViewHolder inflates the matching layout into a BlogImageHolder, and
 * onBindViewHolder switches on that holder's type to push the shared view model and the item's
 * blog into the binding. Thumbnail rows also build a Firebase Storage reference for the thumb's
 * medium path and load it into the image view with a crossfade.
 */
package app.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import app.blog.MemberBlogViewModel;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.domain.model.BlogThumbs;

import common.Utils;

import app.databinding.BlogItemBindingBase;
import app.databinding.BatchDownloadItemBindingImpl;
import app.databinding.BlogImageItemBinding;
import app.databinding.BlogDownloadImageBindingImpl;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import app.model.BlogThumbsContainer;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;


import java.io.UnsupportedEncodingException;
import java.util.List;

public final class BlogImageAdapter extends ListAdapter {
    /**
     * Shared by every row; each bind sets it on that row's binding.
     */
    public final MemberBlogViewModel viewModel;

    public BlogImageAdapter(MemberBlogViewModel viewModel) {
        // BlogImageDiffCallback compares whole containers, so any change to an item is diffed as a
        // removal plus an insertion.
        super(BlogImageDiffCallback.INSTANCE);
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemViewType(int position) {
        BlogThumbsContainer container = (BlogThumbsContainer) getItem(position);
        Integer thumbIndex = container.thumbsIndex;
        BlogThumbs thumbs;
        // A thumbsIndex requires the blog to have a thumbs list, enforced by checkNotNull, and it
        // must be in range or get throws. A null index or a null entry at the index gives the
        // batch save type 1, and a found thumb gives type 0.
        if (thumbIndex != null) {
            int index = thumbIndex;
            List<BlogThumbs> thumbsList = container.blog.getThumbs();
            Intrinsics.checkNotNull(thumbsList);
            thumbs = thumbsList.get(index);
        } else {
            thumbs = null;
        }
        // Rows without a selected thumbnail use the batch save layout
        int viewType;
        if (thumbs == null) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlogImageViewHolder viewHolder = (BlogImageViewHolder) holder;
        BlogThumbsContainer container = (BlogThumbsContainer) getItem(position);
        Intrinsics.checkNotNull(container);
        MemberBlogViewModel viewModel = this.viewModel;
        BlogImageHolder imageHolder = (BlogImageHolder) viewHolder;
        // The holder's type is fixed by the constructor that made it and decides which binding
        // class the casts below expect.
        switch (imageHolder.type) {
            case 0:
                {
                    BlogImageItemBinding binding = (BlogImageItemBinding) imageHolder.binding;
                    BlogDownloadImageBindingImpl bindingImpl = (BlogDownloadImageBindingImpl) binding;
                    // Each field is set the way a generated setter does it: assign it, OR its
                    // dirty bit in under the binding's lock, notify its property id, then request
                    // a rebind. The viewModel uses bit 2 and the blog uses bit 1.
                    bindingImpl.viewModel = viewModel;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags = 2L | bindingImpl.mDirtyFlags;
                    }
                    bindingImpl.notifyPropertyChanged(7);
                    bindingImpl.requestRebind();
                    bindingImpl.blog = container.blog;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags = 1L | bindingImpl.mDirtyFlags;
                    }
                    bindingImpl.notifyPropertyChanged(3);
                    bindingImpl.requestRebind();
                    ImageView statusIcon = binding.imageView;
                    // The downloading icon is shown and the old drawable is cleared first, so a
                    // recycled row does not keep the previous image while the new one loads.
                    statusIcon.setImageResource(R.drawable.ic_baseline_downloading_24);
                    statusIcon.setVisibility(0);
                    AppCompatImageView image = binding.shapeImageView;
                    image.setImageDrawable(null);
                    Integer thumbIndex = container.thumbsIndex;
                    BlogThumbs thumbs;
                    if (thumbIndex != null) {
                        int index = thumbIndex;
                        List<BlogThumbs> thumbsList = container.blog.getThumbs();
                        Intrinsics.checkNotNull(thumbsList);
                        thumbs = thumbsList.get(index);
                    } else {
                        thumbs = null;
                    }
                    // Type 0 is only given when a thumb resolves, so this check holds as long as
                    // the list is still the one getItemViewType saw.
                    Intrinsics.checkNotNull(thumbs);
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.checkNotDeleted();
                    FirebaseOptions options = app.getOptions();
                    String bucket = options.getStorageBucket();
                    FirebaseStorage storage;
                    if (bucket == null) {
                        storage = FirebaseStorage.getInstance(app);
                    } else {
                        try {
                            // Lets the parser's undeclared exception be caught here
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            app.checkNotDeleted();
                            storage = FirebaseStorage.getInstance(app,
                                    "gs://" + options.getStorageBucket());
                        } catch (UnsupportedEncodingException e) {
                            Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                            throw new IllegalArgumentException("The storage Uri could not be parsed.");
                        }
                    }
                    String bucketName = storage.getReference().getBucket();
                    // An empty bucket name throws IllegalStateException before any path is built.
                    if (TextUtils.isEmpty(bucketName)) {
                        throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
                    }
                    Uri rootUri = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
                    Preconditions.checkNotNull(rootUri, "uri must not be null");
                    // The root URI was built from bucketName, so its authority matches and this
                    // check passes whenever bucketName is non-empty.
                    Preconditions.checkArgument(
                            TextUtils.isEmpty(bucketName) || rootUri.getAuthority().equalsIgnoreCase(bucketName),
                            "The supplied bucketname does not match the storage bucket of the current instance.");
                    String path = thumbs.getMedium().getPath();
                    // The raw path is checked before it is normalized, so a non-empty path such as
                    // a lone slash passes here, normalizes to an empty string and yields a
                    // reference to the bucket root.
                    Preconditions.checkArgument(!TextUtils.isEmpty(path), "childName cannot be null or empty");
                    // Collapses runs of slashes and strips one leading and one trailing slash; for
                    // example, //blog//img/a.jpg/ becomes blog/img/a.jpg.
                    String normalizedPath = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
                    Uri.Builder builder = rootUri.buildUpon();
                    String encodedPath;
                    if (TextUtils.isEmpty(normalizedPath)) {
                        encodedPath = "";
                    } else {
                        String encoded = Uri.encode(normalizedPath);
                        Preconditions.checkNotNull(encoded);
                        encodedPath = encoded.replace("%2F", "/");
                    }
                    Uri childUri = builder.appendEncodedPath(encodedPath).build();
                    StorageReference reference = storage.getReferenceFromUrl(childUri.toString());
                    // Position 0 is passed for every row, not the bound position.
                    PositionedBinding listener = new PositionedBinding(binding, 0);
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    // A 300 ms crossfade is used when the loaded drawable appears.
                    transition.crossFade(new DrawableCrossFadeFactory.Builder(300).build());
                    Utils.loadInto(image, reference, listener, transition, null);
                    // Applies the pending bindings now instead of on the next frame, so the row is
                    // complete before it is drawn.
                    binding.executePendingBindings();
                    break;
                }
            default:
                {
                    BlogItemBindingBase binding = (BlogItemBindingBase) imageHolder.binding;
                    BatchDownloadItemBindingImpl bindingImpl = (BatchDownloadItemBindingImpl) binding;
                    bindingImpl.viewModel = viewModel;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags = 2L | bindingImpl.mDirtyFlags;
                    }
                    bindingImpl.notifyPropertyChanged(7);
                    bindingImpl.requestRebind();
                    bindingImpl.blog = container.blog;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags = 1L | bindingImpl.mDirtyFlags;
                    }
                    bindingImpl.notifyPropertyChanged(3);
                    bindingImpl.requestRebind();
                    binding.executePendingBindings();
                    break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type indexes BlogImageViewType.values(), so a value outside that array throws
        // ArrayIndexOutOfBoundsException, and an ordinal other than 0 or 1 throws
        // NoWhenBranchMatchedException.
        int ordinal = BlogImageViewType.values()[viewType].ordinal();
        BlogImageHolder holder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Ordinal 1 inflates the batch save layout and ordinal 0 the thumbnail layout. Neither
            // is attached to the parent, because RecyclerView attaches rows itself.
            BlogItemBindingBase binding = (BlogItemBindingBase) ViewDataBinding.inflateInternal(inflater,
                    R.layout.blog_image_batch_save, parent, false, null);
            holder = new BlogImageHolder(binding);
        } else {
            BlogImageItemBinding binding = (BlogImageItemBinding) ViewDataBinding.inflateInternal(inflater,
                    R.layout.blog_image_thumb, parent, false, null);
            holder = new BlogImageHolder(binding);
        }
        return holder;
    }
}
