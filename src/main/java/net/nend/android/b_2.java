/*
 * Adapter for two callback interfaces: one forwards a message and throwable to a_2.d, the other
 * maps a throwable through NendAdInterstitialVideo.g.
 */
package net.nend.android;

import net.nend.android.q.g_2;

public final class b_2 implements net.nend.android.q.b_2, g_2 {
    @Override
    public final void a(Object message, Object error) {
        a_2.d((String) message, (Throwable) error);
    }

    @Override
    public final Object a(Object error) {
        return NendAdInterstitialVideo.g((Throwable) error);
    }
}
