package app.blog;

import com.normeto.sakamichihouse.domain.model.Member;

import kotlin.coroutines.Continuation;

/**
 * Suspend block that reads whether the member's topic is enabled (memberLookup), for the switch of
 * the member's row in the blog push setting list (MemberItemCheckableBinding runs it with runBlocking).
 */
public final class IsMemberSubscribed extends StepBlock {
    private final ContentViewModel viewModel;
    private final Member member;

    public IsMemberSubscribed(ContentViewModel viewModel, Member member, Continuation continuation) {
        super(true, continuation);
        this.viewModel = viewModel;
        this.member = member;
    }

    @Override
    protected StepBlock copy(Continuation completion) {
        return new IsMemberSubscribed(viewModel, member, completion);
    }

    @Override
    protected Object step(Object scope) {
        return MemberLookupKt.memberLookup(viewModel, member).invoke((kotlinx.coroutines.CoroutineScope) scope, this);
    }
}
