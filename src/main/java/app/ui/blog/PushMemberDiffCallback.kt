package app.ui.blog

import androidx.recyclerview.widget.DiffUtil
import com.normeto.sakamichihouse.domain.model.Member

/** Push-setting member rows: the same member when the ids match; unchanged when every field matches. */
object PushMemberDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Member).id == (newItem as Member).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Member) == (newItem as Member)
}
