/*
 * Counts draw passes on the AppStartTrace passed in, by incrementing its t field from each draw
 * callback.
 */
package app.metrics;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public FirstDrawListener(AppStartTrace trace) {
        this.trace = trace;
    }

    // Counts each draw pass on the trace.
    @Override
    public final void onDraw() {
        trace.t++;
    }
}
