package app.blog;

import com.normeto.sakamichihouse.domain.model.Member;

import app.model.ValueHolder;

import java.util.List;

/**
 * Suspend block that posts the member together with its position in the current members list to
 * result.
 */
public final class FindMemberIndexContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Member owner;

    public final MemberListViewModel viewModel;

    public FindMemberIndexContinuation(MemberListViewModel findMemberViewModel, Member member, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = findMemberViewModel;
        this.owner = member;
    }

    

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new FindMemberIndexContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindMemberIndexContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure($result);
        MemberListViewModel findMemberViewModel = this.viewModel;
        // indexOf gives -1 when the member is not in the list. The value read from members must be a
        // List, or the cast throws.
        findMemberViewModel.result.setValue(new ValueHolder(new kotlin.Pair(this.owner, new Integer(((List) findMemberViewModel.members.getValue()).indexOf(this.owner)))));
        return kotlin.Unit.INSTANCE;
    }
}
