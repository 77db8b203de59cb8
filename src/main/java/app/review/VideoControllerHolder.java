/*
 * Keeps a video controller and its lifecycle callbacks together under one lock, so that setting a
 * new controller reattaches any callbacks already set.
 */
package app.review;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcbn;

import app.parcel.LifecycleListenerWrapper;
import app.parcel.VideoControllerProxy;

public final class VideoControllerHolder {

    public final Object lock = new Object();

    public VideoControllerProxy videoController;
    public VideoLifecycleListener lifecycleCallbacks;


    /**
     * A null controller is stored without registering anything, and a RemoteException from
     * registering is logged while the new controller stays stored; the inner synchronized
     * re-enters the same lock.
     */
    public final void setVideoController(VideoControllerProxy videoController) {
        synchronized (this.lock) {
            this.videoController = videoController;
            VideoLifecycleListener lifecycleCallbacks = this.lifecycleCallbacks;
            if (lifecycleCallbacks != null) {
                synchronized (this.lock) {
                    this.lifecycleCallbacks = lifecycleCallbacks;
                    if (videoController != null) {
                        try {
                            videoController.zzm(new LifecycleListenerWrapper(lifecycleCallbacks));
                        } catch (RemoteException e) {
                            zzcbn.zzh("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }

}
