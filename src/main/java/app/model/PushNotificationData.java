/*
 * Immutable, Serializable holder for a push notification's channel, title, body, NotificationType
 * category, tag and payload value. The constructor rejects a null tag or value and derives two
 * extra fields from its inputs. Equality, hashing and text form use only the six constructor
 * values, not the derived ones.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import notification.NotificationType;

import java.io.Serializable;

public final class PushNotificationData implements Serializable {
   public final String channelId;
   public final String title;
   public final String body;
   public final NotificationType category;
   public final String tag;
   public final Serializable value;
   /**
    * Set once in the constructor from category. It is true only when category is
    * NotificationType.UNKNOWN, and false for a null category.
    */
   public final boolean isCategoryUnknown;
   /**
    * Snapshot of value.hashCode() taken at construction; it does not follow any later change in
    * value's hash.
    */
   public final int valueHash;

   public PushNotificationData(String channelId, String title, String body, NotificationType category, String tag, Serializable serializable) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      // value must be non-null because the constructor calls its hashCode right away.
      Intrinsics.checkNotNullParameter(serializable, "value");
      this.channelId = channelId;
      this.title = title;
      this.body = body;
      this.category = category;
      this.tag = tag;
      this.value = serializable;
      this.isCategoryUnknown = (category == NotificationType.UNKNOWN);
      this.valueHash = serializable.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PushNotificationData)) {
         return false;
      }
      PushNotificationData other = (PushNotificationData) o;
      if (!Intrinsics.areEqual(this.channelId, other.channelId)) return false;
      if (!Intrinsics.areEqual(this.title, other.title)) return false;
      if (!Intrinsics.areEqual(this.body, other.body)) return false;
      // category is compared by identity rather than through areEqual.
      if (this.category != other.category) return false;
      if (!Intrinsics.areEqual(this.tag, other.tag)) return false;
      return Intrinsics.areEqual(this.value, other.value);
   }

   @Override
   public final int hashCode() {
      // channelId is hashed without a null check, so a null channelId makes hashCode throw, while a
      // null category counts as 0. A null title or body counts as 0.
      int result = this.channelId.hashCode() * 31;
      result += ((this.title == null) ? 0 : this.title.hashCode());
      result = result * 31;
      result += ((this.body == null) ? 0 : this.body.hashCode());
      result = result * 31;
      result += ((this.category == null) ? 0 : this.category.hashCode());
      result = result * 31;
      // tag and value are hashed without null checks, since the constructor already rejects null
      // for both.
      result = (result + this.tag.hashCode()) * 31;
      result = result + this.value.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "PushNotificationData(channelId=" + this.channelId + ", title=" + this.title + ", body=" + this.body + ", category=" + this.category + ", tag=" + this.tag + ", value=" + this.value + ")";
   }
}
