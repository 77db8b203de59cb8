/*
 * Navigation directions for one fixed action from the member detail graph to the blog pager.
 * getArguments packs the start item and the member-detail graph id into a new Bundle under
 * startItem and navGraphId. equals and hashCode compare the same two ints, so equal positions give
 * equal directions.
 */
package app.fragment;

import android.os.Bundle;

import com.normeto.nogihouse.R;

public final class MemberDetailToBlogPagerAction implements androidx.navigation.NavDirections {
  public final int navGraphId;

  public final int startItem;

  public MemberDetailToBlogPagerAction(int startItem) {
    this.navGraphId = R.id.sub_navigation_member_detail;
    this.startItem = startItem;
  }

  @Override
  public final Bundle getArguments() {
    // Builds a new Bundle on every call, so callers may change it without affecting this object.
    Bundle result = new Bundle();
    result.putInt("startItem", this.startItem);
    result.putInt("navGraphId", this.navGraphId);
    return result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_navigation_member_detail_to_navigation_blog_pager;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    MemberDetailToBlogPagerAction that = (MemberDetailToBlogPagerAction) other;
    if (this.navGraphId != that.navGraphId) {
      return false;
    }
    if (this.startItem != that.startItem) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: graph id g and start item 3 hash to 31 * g + 3. Overflow wraps as normal int
    // arithmetic.
    int result = this.navGraphId;
    result = 31 * result + this.startItem;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionNavigationMemberDetailToNavigationBlogPager(navGraphId=" + navGraphId
        + ", startItem=" + startItem
        + ")";
  }
}
