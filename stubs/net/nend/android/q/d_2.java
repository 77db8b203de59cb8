// Stand-in for a nend ad SDK internal (net.nend.android.q.d_2: its promise's failure callback), which
// app.fragment.CallbackAdapter implements. The SDK is not served here.
package net.nend.android.q;

public interface d_2 {
    void a(Object obj);
}
