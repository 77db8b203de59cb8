/*
 * Callback bound to an a_2 owner and a kind code. Its two-argument method passes a result and an
 * error to NendAdInterstitialVideo.f, casting the owner to NendAdInterstitialVideo.
 */
package net.nend.android;

import net.nend.android.q.d_2;

public final class c_2 implements d_2, net.nend.android.q.c_2 {
    public final a_2 b;
    public final int a;

    public c_2(a_2 owner, int kind) {
        this.b = owner;
        this.a = kind;
    }

    @Override
    public final Object a(Object result, Object error) {
        return NendAdInterstitialVideo.f((NendAdInterstitialVideo) this.b, (net.nend.android.i.a_2) result, (Throwable) error);
    }

    @Override
    public final void a(Object value) {
        int kind = this.a;
        a_2 owner = this.b;
        // Kind 0 treats the value as result data for a_2.c; any other kind treats it as a
        // throwable for a_2.e.
        switch (kind) {
            case 0:
                a_2.c(owner, (net.nend.android.i.d_2) value);
                return;
            default:
                a_2.e(owner, (Throwable) value);
                return;
        }
    }
}
