package app.content;

import android.app.Application;

import bodies.HttpBody;
import calls.HttpCall;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.DallenexHouseApplication;
import app.compat2.CompatHelper;
import continuations.SuspendBlock;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import crashreport.CodecBase;
import app.data.CoroutineUtil;
import dispatch.Scope;
import files.FileUtil;
import functions.BinaryFn;
import http.ApiClient;
import http.HttpResponse;
import http.RequestBuilder;
import http.StreamBody;
import intrinsics.SuspendState;
import provider.AppContextProvider;
import requests.HttpRequest;

/**
 * Downloads the URL with the app's User-Agent and returns its body stream and extension, or null
 * on any failure.
 */
public final class HttpDownloader extends SuspendBlock implements BinaryFn {
    public final String url;
    public final MediaStoreSaver owner;

    public HttpDownloader(MediaStoreSaver mediaStoreSaver, String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.owner = mediaStoreSaver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaStoreSaver saver = this.owner;
        String str = this.url;
        return new HttpDownloader(saver, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HttpDownloader) create((Scope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaStoreSaver saver = this.owner;
        String str = this.url;
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RequestBuilder builder = new RequestBuilder();
        builder.url(str);
        Application app = DallenexHouseApplication.instance;
        // The User-Agent value comes from a string resource, so every download sends the same
        // header.
        String string = AppContextProvider.get().getString(R.string.user_agent);
        CodecBase.requireNotNullNamed(string, "getString(...)");
        builder.header("User-Agent", string);
        HttpRequest request = builder.build();
        try {
            ApiClient client = saver.client;
            // Runs the call synchronously through the Firebase Performance wrapper, which records
            // network metrics for it.
            HttpResponse firebaseperf = FirebasePerfOkHttpClient.execute(new HttpCall(client, request, false));
            HttpBody okhttp = firebaseperf.body;
            int code = firebaseperf.code;
            // Only a 2xx code with a body counts as success; any other response, such as 404,
            // returns null.
            if (200 <= code && code < 300 && okhttp != null) {
                String extensionOf = FileUtil.extensionOf(str);
                if (extensionOf == null) {
                    // A URL without a detectable extension is labelled "unknown".
                    extensionOf = "unknown";
                }
                // The stream is handed over open, and the holder of the DownloadResult owns it and
                // must close it.
                return new DownloadResult(((StreamBody) okhttp).source.inputStream(), extensionOf);
            }
            return null;
        } catch (Exception e) {
            // Every exception is recorded and turned into null, so callers see a failure only as a
            // null result.
            CompatHelper.recordException(e);
            return null;
        }
    }
}
