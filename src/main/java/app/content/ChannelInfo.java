/*
 * Immutable value holding a channel's id, name and desc. Its equality, hashing and "Channel(...)"
 * text form are all built from those three fields.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import text.ToStringUtil;

public final class ChannelInfo {
    public final String id;
    public final String name;
    public final String desc;

    public ChannelInfo(String str, String str2, String str3) {

        this.id = str;
        this.name = str2;
        this.desc = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo channel = (ChannelInfo) obj;

        // Intrinsics.areEqual allows null on either side, so equals itself accepts null fields.
        if (!Intrinsics.areEqual(this.id, channel.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, channel.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.desc, channel.desc)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode calls id.hashCode() and desc.hashCode() directly, so both must
        // be non-null whenever the object is hashed. name is folded in through HashUtils.mix
        // instead.
        int hashCode = this.id.hashCode();
        int mix = HashUtils.mix(this.name, hashCode * 31, 31);
        return this.desc.hashCode() + mix;
    }

    @Override
    public final String toString() {
        // The text form is labelled Channel, not ChannelInfo.
        StringBuilder sb = new StringBuilder("Channel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", desc=");
        return ToStringUtil.appendField(sb, this.desc, ')');
    }
}
