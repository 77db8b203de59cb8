/*
 * Navigation directions for the member detail action, carrying one Member. getArguments puts it in
 * a new Bundle under the key individualMember, as a Parcelable when the Member class implements
 * Parcelable, otherwise as a Serializable, otherwise it throws UnsupportedOperationException. Two
 * instances are equal, and hash alike, exactly when their members are equal.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.Member
import java.io.Serializable

class NavigateToMemberDetailAction(
  val individualMember: Member
) : NavDirections {
  override fun getActionId(): Int = R.id.action_navigation_group_to_navigation_member_detail

  override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The test is on the Member class rather than the instance, so every call takes the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(Member::class.java)) {
        result.putParcelable("individualMember", this.individualMember as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Member::class.java)) {
        result.putSerializable("individualMember", this.individualMember as Serializable)
      } else {
        throw UnsupportedOperationException(Member::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToMemberDetailAction) return false

    if (individualMember != other.individualMember) return false

    return true
  }

  override fun hashCode(): Int {
    var result = individualMember.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionNavigationGroupToNavigationMemberDetail(individualMember=$individualMember)"
}
