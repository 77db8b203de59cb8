package app.ui.blog

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BlogDetailBinding

/** A member's blog card (blog_item): the row is the binding's root. */
class BlogItemHolder(val binding: BlogDetailBinding) : RecyclerView.ViewHolder(binding.root)
