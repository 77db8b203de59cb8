/*
 * Keeps the state of a suspended MemberImageCache.downloadOne call. On resumption, invokeSuspend
 * stores the incoming value in result and calls downloadOne again with this object, whose label
 * selects where execution continues.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ArticleNameContinuation extends ContinuationImpl {
    /**
     * L$0 and name keep values that downloadOne needs again after it resumes.
     */
    public MemberImageCache L$0;
    public Object result;
    public int label;
    public String name;
    public final MemberImageCache this$0;

    public ArticleNameContinuation(MemberImageCache memberImageCache, Continuation continuation) {
        super(continuation);
        this.this$0 = memberImageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadOne(null, this);
    }
}
