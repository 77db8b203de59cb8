package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.normeto.sakamichihouse.domain.model.MemberResponse;

public final class MemberAvatarFetcher extends fe.i_2 implements le.c_2 {
    public final String url;
    public final MemberRepository repository;
    public final MemberResponse response;

    public MemberAvatarFetcher(String url, MemberRepository repository, MemberResponse response, de.e_2 continuation) {
        super(2, continuation);
        this.url = url;
        this.repository = repository;
        this.response = response;
    }

    @Override
    public final de.e_2 create(Object value, de.e_2 completion) {
        return new MemberAvatarFetcher(this.url, this.repository, this.response, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MemberAvatarFetcher) create((bh.d0_2) p1, (de.e_2) p2)).invokeSuspend(zd.x_2.a);
    }

    /**
     * Always returns a result paired with this.response and never rethrows. Any exception becomes
     * the third value with a null bitmap.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Bitmap bitmap;
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        CoroutineUtil.throwOnFailure($result);
        rh.y_2 okRequest = new rh.y_2();
        String str = this.url;
        okRequest.d(str);
        e9.b_2 coilRequest = okRequest.a();
        zd.m_2 memberImageResult;
        try {
            // The request goes through repository.mutex, which is used here as the client.
            rh.w_2 client = this.repository.mutex;
            client.getClass();
            r7.k_2 body = FirebasePerfOkHttpClient.execute(new vh.h_2(client, coilRequest, false)).g;
            // A missing body gives a null bitmap and a null error.
            if (body != null) {
                // decodeStream returns null for data it cannot decode, so the bitmap can be null
                // with no error.
                bitmap = BitmapFactory.decodeStream(((rh.b0_2) body).c.n0());
                memberImageResult = new zd.m_2(this.response, bitmap, null);
                return memberImageResult;
            }
        } catch (Exception e) {
            return new zd.m_2(this.response, null, e);
        }
        bitmap = null;
        memberImageResult = new zd.m_2(this.response, bitmap, null);
        return memberImageResult;
    }
}
