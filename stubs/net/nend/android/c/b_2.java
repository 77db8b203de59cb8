// Stand-in for a nend ad SDK internal (net.nend.android.c.b_2: hands a failed image download to its
// NendAdNative.Callback), called by app.fragment.CallbackAdapter. The SDK is not served here.
package net.nend.android.c;

import net.nend.android.NendAdNative;

public final class b_2 {
    private b_2() {}

    public static void b(NendAdNative.Callback callback, Throwable throwable) {
        callback.onFailure(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
    }
}
