/*
 * Holds the suspended state of MemberRepository.preloadAllMemberImages, including a repository
 * slot; resuming it stores the result and re-enters that method with this continuation.
 */
package app.data;

public final class RepositoryContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MemberRepository repository;
    public Object _result;
    public int durationMillis;
    public final MemberRepository owner;

    public RepositoryContinuationB(MemberRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        this.durationMillis |= 0x80000000;
        return owner.preloadAllMemberImages(this);
    }
}
