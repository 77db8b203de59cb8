// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase:firebase-perf,
// FirebasePerfOkHttpClient): runs the call as given and logs its URL; nothing is measured or sent.
package com.google.firebase.perf.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        Log.d("FirebasePerf(stand-in)", "execute " + call.request().url());
        return call.execute();
    }
}
