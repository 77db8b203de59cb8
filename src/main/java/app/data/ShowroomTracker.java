package app.data;

import crashreport.m0_2;

/**
 * Holds the reference to the "showroom" collection
 */
public final class ShowroomTracker {
    public final r9.b_2 showroomLogger;

    /**
     * Resolves the "showroom" reference once, when the tracker is constructed.
     */
    public ShowroomTracker() {
        r9.b_2 ref = m0_2.e0().a().j().a("showroom");
        this.showroomLogger = ref;
    }

}
