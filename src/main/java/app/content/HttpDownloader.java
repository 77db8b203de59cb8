/*
 * Downloads one URL as a coroutine body and returns the response stream together with a file
 * extension, or null. create copies the owner and url into a new instance, and invoke starts that
 * instance. invokeSuspend builds a request with the app's user agent, runs it synchronously
 * through the owner's OkHttp client, and wraps the body only for a 2xx response. It never returns
 * COROUTINE_SUSPENDED, so it blocks whichever thread runs it.
 */
package app.content;

import android.app.Application;

import okhttp3.ResponseBody;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.DallenexHouseApplication;
import app.compat2.CompatHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import files.FileUtil;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Request;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.AppContextProvider;

public final class HttpDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // invoke casts its arguments to CoroutineScope and Continuation, so callers must pass
        // those types.
        return ((HttpDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaStoreSaver saver = this.owner;
        String str = this.url;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, before any network work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Request.Builder builder = new Request.Builder();
        // Replaces the site's base address with the value of the nogihouse.site system property.
        // When the property is unset, its default is that same base, so the URL stays as given.
        builder.url(str.replace("https://www.nogizaka46.com", System.getProperty("nogihouse.site", "https://www.nogizaka46.com")));
        Application app = DallenexHouseApplication.instance;
        String string = AppContextProvider.get().getString(R.string.user_agent);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        builder.header("User-Agent", string);
        Request request = builder.build();
        try {
            OkHttpClient client = saver.getClient();
            // The blocking execute is wrapped by Firebase Performance monitoring. Exceptions
            // thrown by it, including I/O failures, fall to the catch below.
            Response firebaseperf = FirebasePerfOkHttpClient.execute(client.newCall(request));
            ResponseBody okhttp = firebaseperf.body();
            int code = firebaseperf.code();
            // Example: code 200 with a body returns a DownloadResult, while 304 or 404 closes the
            // body and returns null. A 2xx response with no body also returns null.
            if (200 <= code && code < 300 && okhttp != null) {
                // The extension is taken from the original url, not the rewritten one, and becomes
                // "unknown" when none is found.
                String extensionOf = FileUtil.extensionOf(str);
                if (extensionOf == null) {
                    extensionOf = "unknown";
                }
                // The body is left open here; whoever receives the DownloadResult owns its stream
                // and must close it.
                return new DownloadResult(okhttp.byteStream(), extensionOf);
            }
            if (okhttp != null) {
                okhttp.close();
            }
            return null;
        } catch (Exception e) {
            // Any exception is reported and turned into null, so callers see a failure only as a
            // null result.
            CompatHelper.Companion.recordException(e);
            return null;
        }
    }
}
