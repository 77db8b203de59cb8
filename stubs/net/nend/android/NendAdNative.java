// Stand-in for the nend ad SDK's native ad (net.nend.android.NendAdNative; the SDK is not served here).
// Only its image callback type is named by the app; no ad is requested.
package net.nend.android;

public class NendAdNative {

    /** Result of an ad image download. */
    public interface Callback {
        void onFailure(Exception e);
    }
}
