/*
 * Holds the suspended state of MemberRepository.preloadMemberImage, including repository and Count
 * slots; resuming it stores the result and re-enters that method with zero and this continuation.
 */
package app.data;

public final class RepositoryContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MemberRepository repository;
    public int Count;
    public Object _result;
    public int durationMillis;
    public final MemberRepository owner;

    public RepositoryContinuationA(MemberRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        this.durationMillis |= 0x80000000;
        return owner.preloadMemberImage(0, this);
    }
}
