package app.blog;

import com.normeto.sakamichihouse.domain.model.Member;

/**
 * Suspend block that reads whether the member's topic is enabled (memberLookup), for the switch of
 * the member's row in the blog push setting list (MemberItemCheckableBinding runs it with runBlocking).
 */
public final class IsMemberSubscribed extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ContentViewModel viewModel;

    public final Member member;

    public Object scope;

    public int label;

    public IsMemberSubscribed(ContentViewModel viewModel, Member member, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.member = member;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        IsMemberSubscribed block = new IsMemberSubscribed(this.viewModel, this.member, completion);
        block.scope = obj;
        return block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IsMemberSubscribed) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                this.label = 1;
                Object value = MemberLookupKt.memberLookup(this.viewModel, this.member).invoke((kotlinx.coroutines.CoroutineScope) this.scope, this);
                return value == suspended ? suspended : value;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                return $result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
