/*
 * Binds one BlogBody element of a blog detail page into one of four data-binding layouts. The
 * constructor that is used fixes a type code, and bind switches on that code to cast the binding
 * and fill it. The four layouts are a link button, a text block bound to the view model, a blog
 * entry, and an image that shows a placeholder while a download runs into a second view.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.normeto.nogihouse.R
import config.AdsConstantsB
import blog.content.BlogBody
import blog.content.BlogLink
import app.databinding.BlogItemBinding3
import app.databinding.DetailActionBinding
import app.databinding.ImageItemBinding
import app.databinding.SingleTextBinding
import androidx.core.view.GestureDetectorCompat
import app.data.CoroutineUtil
import app.blog.BlogDetailViewModel

/** Holder for one blog element; [type] tells which binding it was built with (0 action, 1 text, 2 blog, 3 image). */
class ElementViewHolder private constructor(val type: Int, val binding: ViewDataBinding) : GestureBindableHolder(binding.root) {
    /**
     * Each public constructor pairs one binding class with its code, and the primary constructor
     * is private, so the casts in bind always match the binding held.
     */
    constructor(binding: DetailActionBinding) : this(0, binding)

    constructor(binding: SingleTextBinding) : this(1, binding)

    constructor(binding: BlogItemBinding3) : this(2, binding)

    constructor(binding: ImageItemBinding) : this(3, binding)

    private fun bindGoToBlogList(item: BlogBody, viewModel: BlogDetailViewModel, gestureDetector: GestureDetectorCompat) {
        // Only link items fill this layout; any other item returns early, and the views keep
        // whatever the last bind left in them.
        if (item !is BlogLink) {
            return
        }
        val b = binding as DetailActionBinding
        b.eventHandler = item
        b.viewModel = viewModel
        val button = b.actionButton
        // The string resource is a format pattern, and the member name from the view model is
        // substituted into it.
        button.text = button.resources.getString(R.string.blog_viewer_bottom_navigation_goto_blog_list).format(viewModel.item.memberName)
        b.executePendingBindings()
    }

    override fun bind(item: BlogBody, viewModel: BlogDetailViewModel, gestureDetector: GestureDetectorCompat) {
        when (type) {
            0 -> {
                bindGoToBlogList(item, viewModel, gestureDetector)
            }
            1 -> {
                val b = binding as SingleTextBinding
                b.viewModel = viewModel
                b.executePendingBindings()
            }
            2 -> {
                val b = binding as BlogItemBinding3
                val itemBlog = item.blog
                b.blog = itemBlog
                b.viewModel = viewModel
                b.executePendingBindings()
            }
            else -> {
                val b: ImageItemBinding = binding as ImageItemBinding
                // The top margin is changed only when this flag is set: enabled items get the
                // directly-below-divider margin, and others get the ordinary image margin.
                if (AdsConstantsB.isEnabled()) {
                    b.rootLayout.apply {
                        val params = this.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = if (item.enabled) {
                            this.resources.getDimension(R.dimen.blog_viewer_element_image_directly_below_div_top_margin).toInt()
                        } else {
                            this.resources.getDimension(R.dimen.blog_viewer_image_margin_top).toInt()
                        }
                        // Assigning the params back requests a new layout; changing the field
                        // alone would not.
                        this.layoutParams = params
                    }
                }

                val image = b.imageView
                val downloadingImage = b.downloadingImageView
                // A recycled holder may still show the previous image, so the placeholder is shown
                // and the download view is cleared before loading.
                image.setImageResource(R.drawable.ic_baseline_downloading_24)
                image.visibility = View.VISIBLE

                downloadingImage.setImageDrawable(null)
                downloadingImage.tag = item.value
                downloadingImage.setOnTouchListener(ViewTouchListener(viewModel, gestureDetector, 0))
                // With no html nothing loads and the placeholder stays; otherwise the image fades
                // in over 300 ms.
                item.html?.also {
                    val listener = ImageListener(b, 1)
                    val options = DrawableTransitionOptions.withCrossFade(300)
                    CoroutineUtil.loadImage(downloadingImage, it, listener, options, null)
                }
                b.executePendingBindings()
            }
        }
    }

}
