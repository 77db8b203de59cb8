package app.blog;

import android.graphics.drawable.Drawable;

import checks.NullChecks;

public final class DrawableHolder {
   public final Drawable drawable;

   public DrawableHolder(Drawable drawable) {
      NullChecks.checkParameter(drawable, "drawable");
      this.drawable = drawable;
   }
}
