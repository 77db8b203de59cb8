/*
 * Holds the suspended state of NewsRepository.fetchNews; resuming it stores the result and
 * re-enters fetchNews with this continuation.
 */
package app.data;

public final class HttpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object _result;
    public int durationMillis;
    public final NewsRepository owner;

    public HttpContinuation(NewsRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // Sets bit 31 and keeps the low bits unchanged.
        this.durationMillis |= 0x80000000;
        return owner.fetchNews(null, 0, false, this);
    }
}
