/*
 * Immutable event carrying a callback value alongside a permission name that the constructor
 * always sets to Android's WRITE_EXTERNAL_STORAGE; equality, hashing and text form cover both
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCheckEvent {
   public final String permission;
   public final Object callbackParam;

   /**
    * The permission is not a parameter, so every instance holds the same permission, and events
    * differ only by callbackParam.
    */
   public PermissionCheckEvent(Object callbackParam) {
      this.permission = "android.permission.WRITE_EXTERNAL_STORAGE";
      this.callbackParam = callbackParam;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PermissionCheckEvent)) {
         return false;
      }
      PermissionCheckEvent other = (PermissionCheckEvent) o;
      if (!Intrinsics.areEqual(this.permission, other.permission)) return false;
      return Intrinsics.areEqual(this.callbackParam, other.callbackParam);
   }

   @Override
   public final int hashCode() {
      int result = this.permission.hashCode();
      // A null callbackParam counts as 0.
      result = result * 31 + (this.callbackParam == null ? 0 : this.callbackParam.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "PermissionCheckEvent(permission=" + this.permission + ", callbackParam=" + this.callbackParam + ")";
   }
}
