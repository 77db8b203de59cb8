/*
 * Pairs an ImageView with a TextView as a value object: equality compares both views, and the hash
 * combines them as image hash times 31 plus title hash.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTitleHolder {
  public final ImageView imageView;
  public final TextView titleView;

  public ImageTitleHolder(ImageView imageView, TextView titleView) {
    super();
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ImageTitleHolder)) {
      return false;
    } else {
      ImageTitleHolder holder = (ImageTitleHolder)other;
      // Views are compared with Intrinsics.areEqual, which accepts nulls; since View does not
      // override equals, this is a same-instance check.
      if (!Intrinsics.areEqual(this.imageView, holder.imageView)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.titleView, holder.titleView);
      }
    }
  }

  @Override
  public final int hashCode() {
    int imageHash = this.imageView.hashCode();
    return imageHash * 31 + this.titleView.hashCode();
  }

  @Override
  public final String toString() {
    return "ViewHolder(imageView=" + this.imageView + ", titleView=" + this.titleView + ")";
  }
}
