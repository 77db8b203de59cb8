package app.ui.adapter

import android.widget.ImageView
import app.databinding.MemberCardBinding

/** The web news row's image (the layout's thumbnail). */
val MemberCardBinding.imageView: ImageView
    get() = thumbnailImage
