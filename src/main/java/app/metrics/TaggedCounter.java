/*
 * Holds a string tag and an atomic long count, and carries both through a Parcel. The parcel
 * constructor reads the tag and then the count, which is the same order writeToParcel writes them
 * in.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

import parcel.CreatorFactory;

public final class TaggedCounter implements Parcelable {
    public static final Parcelable.Creator<TaggedCounter> CREATOR = new CreatorFactory(10);

    public final AtomicLong count;

    public final String tag;

    public TaggedCounter(String str) {
        this.tag = str;
        // New instances start their count at zero.
        this.count = new AtomicLong(0L);
    }

    public TaggedCounter(Parcel parcel) {
        this.tag = parcel.readString();
        // This restores the count that was read when writing, so a round trip keeps the value from
        // that moment.
        this.count = new AtomicLong(parcel.readLong());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tag);
        // The count is sampled once with get(), so later increments are not reflected in the
        // parcel.
        parcel.writeLong(this.count.get());
    }
}
