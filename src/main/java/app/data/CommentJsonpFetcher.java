/*
 * Fetches a JSONP response for one article id as a coroutine body and returns the String that
 * CommentJsonpCalls.commentCount extracts from it. create copies the client holder and article id
 * into a fresh instance for each run, and invoke builds and runs it. invokeSuspend makes a
 * blocking OkHttp call, unwraps the res(...) callback and throws IllegalStateException with a
 * short message at each point of failure.
 */
package app.data;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.DallenexHouseApplication;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommentJsonpFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HttpClientHolder clientHolder;
    public final int articleId;

    public CommentJsonpFetcher(HttpClientHolder clientHolder, int articleId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clientHolder = clientHolder;
        this.articleId = articleId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Only the captured holder and article id are carried into the new instance.
        return new CommentJsonpFetcher(this.clientHolder, this.articleId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CommentJsonpFetcher) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Application application = DallenexHouseApplication.instance;
        String str = application.getString(R.string.user_agent);
        builder.addHeader("User-Agent", str);
        HttpClientHolder holder = this.clientHolder;
        holder.getClass();
        // The host comes from the nogihouse.site system property, with the built-in site as
        // fallback; article id 12345 gives the path
        // /s/n46/api/list/comment?kiji=12345&rw=0&st=0&callback=res.
        str = String.format(System.getProperty("nogihouse.site", "https://www.nogizaka46.com") + "/s/n46/api/list/comment?kiji=%d&rw=0&st=0&callback=res", Arrays.copyOf(new Object[]{new Integer(this.articleId)}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        builder.url(str);
        okhttp3.Request request = builder.build();
        okhttp3.OkHttpClient client = holder.client;
        okhttp3.Response response = CommentJsonpCalls.executeCall(client.newCall(request));
        okhttp3.ResponseBody body = response.body();
        int status = response.code();
        String it;
        // Only a 2xx status with a body is parsed; any other status, or a missing body, closes the
        // body if present and throws failed to fetch.
        if (200 <= status && status < 300 && body != null) {
            // The whole body must be res(...); so res({...}); yields {...} as group 1, and because
            // . stops at line breaks a body spanning lines does not match.
            Pattern pattern = Pattern.compile("^res\\((.*)\\);$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            it = CommentJsonpCalls.bodyText(body);
            Intrinsics.checkNotNullParameter(it, "input");
            Matcher matcher = pattern.matcher(it);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            kotlin.text.MatchResult matchResult = !matcher.matches() ? null : new kotlin.text.Regex(pattern.pattern()).matchEntire(it);
            if (matchResult == null) {
                it = "unmatched jsonp";
                throw new IllegalStateException(it.toString());
            }
            kotlin.text.MatchGroup group = matchResult.getGroups().get(1);
            Object jsonValue = group != null ? group.getValue() : null;
            if (jsonValue == null) {
                it = "invalid jsonp";
                throw new IllegalStateException(it.toString());
            }
            String jsonData = (String) jsonValue;
            // A null result from commentCount ends in failed to parse json.
            it = CommentJsonpCalls.commentCount(jsonData); if (it != null) return it;
            it = "failed to parse json";
            throw new IllegalStateException(it.toString());
        }
        if (body != null) {
            body.close();
        }
        it = "failed to fetch";
        throw new IllegalStateException(it.toString());
    }
}
