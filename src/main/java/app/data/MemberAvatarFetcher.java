/*
 * Downloads one member image as a coroutine body and reports the outcome as a Triple of the
 * MemberResponse, the decoded Bitmap or null, and the caught exception or null. create copies the
 * URL, repository and response into a fresh instance, and invoke builds and runs it.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.sakamichihouse.domain.model.MemberResponse;

public final class MemberAvatarFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String url;
    public final MemberRepository repository;
    public final MemberResponse response;

    public MemberAvatarFetcher(String url, MemberRepository repository, MemberResponse response, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.repository = repository;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new MemberAvatarFetcher(this.url, this.repository, this.response, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MemberAvatarFetcher) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Bitmap bitmap;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        okhttp3.Request.Builder okRequest = new okhttp3.Request.Builder();
        String str = this.url;
        // The URL is set outside the try, so a malformed URL throws out of invokeSuspend instead
        // of being returned in the Triple.
        okRequest.url(str);
        okhttp3.Request coilRequest = okRequest.build();
        kotlin.Triple memberImageResult;
        try {
            okhttp3.OkHttpClient client = this.repository.mutex;
            // try-with-resources closes the response on every path, including the early return.
            try (okhttp3.Response httpResponse = FirebasePerfOkHttpClient.execute(client.newCall(coilRequest))) {
                okhttp3.ResponseBody body = httpResponse.body();
                if (body != null) {
                    // decodeStream returns null for data it cannot decode, so a call that succeeds
                    // can still carry a null bitmap.
                    bitmap = BitmapFactory.decodeStream(body.byteStream());
                    memberImageResult = new kotlin.Triple(this.response, bitmap, null);
                    return memberImageResult;
                }
            }
        } catch (Exception e) {
            // Exceptions from the call or the decoding are returned as the third element rather
            // than thrown.
            return new kotlin.Triple(this.response, null, e);
        }
        // A response without a body gives the member with a null bitmap and no exception.
        bitmap = null;
        memberImageResult = new kotlin.Triple(this.response, bitmap, null);
        return memberImageResult;
    }
}
