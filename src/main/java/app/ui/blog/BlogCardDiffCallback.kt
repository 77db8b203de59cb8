package app.ui.blog

import androidx.recyclerview.widget.DiffUtil
import com.normeto.sakamichihouse.domain.model.Blog

/** Blog cards: the same blog when the ids match; unchanged when every field matches. */
object BlogCardDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Blog).id == (newItem as Blog).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Blog) == (newItem as Blog)
}
