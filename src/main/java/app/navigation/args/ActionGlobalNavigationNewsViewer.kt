/*
 * Carries one News item as the argument Bundle for the global news-viewer action, so navigation
 * can open that item by action id. Two instances are equal exactly when their items are equal.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.News
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionGlobalNavigationNewsViewer(
  val item: News
) : NavDirections {
  override fun getActionId(): Int = R.id.action_global_navigation_news_viewer

  override fun getArguments(): Bundle {
    val result = Bundle()
    // Because the check looks at the News class itself, the branch is fixed for the type. A News
    // that is neither Parcelable nor Serializable makes every call throw instead of returning a
    // Bundle.
    if (Parcelable::class.java.isAssignableFrom(News::class.java)) {
      result.putParcelable("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(News::class.java)) {
      result.putSerializable("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(News::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalNavigationNewsViewer) return false
    if (this.item != other.item) return false
    return true
  }

  override fun hashCode(): Int {
    return this.item.hashCode()
  }

  override fun toString(): String {
    return "ActionGlobalNavigationNewsViewer(" + "item=" + item + ")"
  }
}
