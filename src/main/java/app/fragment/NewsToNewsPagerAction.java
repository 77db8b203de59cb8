/*
 * Directions for the news list to news pager action. The graph id is fixed to the news-list
 * sub-graph and the start item comes from the caller. getArguments writes startItem and navGraphId
 * into a fresh Bundle each time. Value equality uses exactly those two ints, consistent with
 * hashCode.
 */
package app.fragment;

import android.os.Bundle;

import com.normeto.nogihouse.R;

public final class NewsToNewsPagerAction implements androidx.navigation.NavDirections {
  public final int navGraphId;

  public final int startItem;

  /**
   * Only the start item varies between instances. NewsListCallback passes the tapped adapter
   * position.
   */
  public NewsToNewsPagerAction(int startItem) {
    this.navGraphId = R.id.sub_navigation_news_list;
    this.startItem = startItem;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    result.putInt("startItem", this.startItem);
    result.putInt("navGraphId", this.navGraphId);
    return result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_navigation_news_to_navigation_news_pager;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NewsToNewsPagerAction that = (NewsToNewsPagerAction) other;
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
    // Same fields as equals: 31 times the graph id plus the start item, so start item 0 gives 31 *
    // navGraphId.
    int result = this.navGraphId;
    result = 31 * result + this.startItem;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionNavigationNewsToNavigationNewsPager(navGraphId=" + navGraphId
        + ", startItem=" + startItem
        + ")";
  }
}
