/*
 * Holds the Member to show on the member-detail screen and turns it into the Bundle sent with the
 * detail action id. Comparison and hashing use only that member, so directions with equal members
 * are interchangeable.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.Member
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionNavigationToMemberDetail(
  val individualMember: Member
) : NavDirections {
  override fun getActionId(): Int = R.id.action_navigation_to_member_detail

  override fun getArguments(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, then Serializable. Both are tested on the Member type rather than
    // the instance, so the "individualMember" key holds the same kind of value on every call.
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
    if (other !is ActionNavigationToMemberDetail) return false
    if (this.individualMember != other.individualMember) return false
    return true
  }

  /**
   * Hashing only the member stays consistent with equals, which compares nothing else.
   */
  override fun hashCode(): Int {
    return this.individualMember.hashCode()
  }

  override fun toString(): String {
    return "ActionNavigationToMemberDetail(" + "individualMember=" + individualMember + ")"
  }
}
