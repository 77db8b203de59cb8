package app.ui.blog

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MemberItemBinding2

/** A member's blog push-setting row (push_setting_blog_item): the row is the binding's root. */
class PushBlogItemHolder(val binding: MemberItemBinding2) : RecyclerView.ViewHolder(binding.root)
