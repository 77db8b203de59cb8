/*
 * Wraps one Drawable; the constructor throws for a null argument, so drawable is never null.
 */
package app.blog;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableHolder {
   public final Drawable drawable;

   public DrawableHolder(Drawable drawable) {
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      this.drawable = drawable;
   }
}
