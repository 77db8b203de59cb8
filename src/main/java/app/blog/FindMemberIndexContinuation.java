package app.blog;

import com.normeto.sakamichihouse.domain.model.Member;

import app.model.ValueHolder;

import java.util.List;

/**
 * Suspend block that posts the member together with its position in the current items list to
 * result.
 */
public final class FindMemberIndexContinuation extends fe.i_2 implements le.c_2 {

    public final Member owner;

    public final FindMemberViewModel viewModel;

    public FindMemberIndexContinuation(FindMemberViewModel findMemberViewModel, Member member, de.e_2 continuation2) {
        super(2, continuation2);
        this.viewModel = findMemberViewModel;
        this.owner = member;
    }

    

    @Override
    public final de.e_2 create(Object obj, de.e_2 completion) {
        return new FindMemberIndexContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindMemberIndexContinuation) create(p1, (de.e_2) p2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        ec.x_2.R($result);
        FindMemberViewModel findMemberViewModel = this.viewModel;
        // indexOf gives -1 when the member is not in the list. The value read from items must be a
        // List, or the cast throws.
        findMemberViewModel.result.k(new ValueHolder(new zd.h_2(this.owner, new Integer(((List) findMemberViewModel.items.d()).indexOf(this.owner)))));
        return zd.x_2.a;
    }
}
