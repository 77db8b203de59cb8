/*
 * Holds the suspended state of BlogRepository.fetchBlogs; resuming it stores the result and
 * re-enters fetchBlogs with this continuation.
 */
package app.data;

public final class GroupFetchContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object _result;
    public int durationMillis;
    public final BlogRepository owner;

    public GroupFetchContinuationA(BlogRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // Sets bit 31 and keeps the low bits unchanged.
        this.durationMillis |= 0x80000000;
        return owner.fetchBlogs(0, false, null, null, this);
    }
}
