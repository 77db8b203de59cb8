package app.blog;

import app.model.ValueHolder;

/**
 * Suspend block that posts the captured string, wrapped in a ValueHolder, to itemsState. It does
 * not suspend.
 */
public final class EmitStringContinuation extends fe.i_2 implements le.c_2 {

    public final String owner;

    public final BlogDetailViewModel2 viewModel;

    public EmitStringContinuation(BlogDetailViewModel2 blogDetailViewModel2, String str, de.e_2 continuation2) {
        super(2, continuation2);
        this.viewModel = blogDetailViewModel2;
        this.owner = str;
    }

    

    @Override
    public final de.e_2 create(Object obj, de.e_2 completion) {
        return new EmitStringContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmitStringContinuation) create(p1, (de.e_2) p2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        ec.x_2.R($result);
        // A new ValueHolder is created on each post, so the same string posted twice still arrives
        // as a new value.
        this.viewModel.itemsState.k(new ValueHolder(this.owner));
        return zd.x_2.a;
    }
}
