/*
 * Copies the three video flags from a VideoOptionsParcel at construction, so later changes to the
 * parcel's fields do not affect this object.
 */
package app.review;

import app.parcel.VideoOptionsParcel;

public final class VideoOptions {


    public VideoOptions(VideoOptionsParcel options) {
        this.startMuted = options.startMuted;
        this.customControlsRequested = options.customControlsRequested;
        this.clickToExpandRequested = options.clickToExpandRequested;
    }


    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;


}
