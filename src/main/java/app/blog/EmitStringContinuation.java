/*
 * Coroutine body built for a BlogDetailViewModel2 and one string. invoke makes a fresh copy
 * through create, using the given completion, and runs that copy's body at once, so each launch
 * works on its own instance. The body finishes in one step and returns kotlin.Unit.
 */
package app.blog;

import app.model.ValueHolder;

/**
 * Suspend block that posts the captured string, wrapped in a ValueHolder, to mutableSaveState. It does
 * not suspend.
 */
public final class EmitStringContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String owner;

    public final BlogDetailViewModel2 viewModel;

    public EmitStringContinuation(BlogDetailViewModel2 blogDetailViewModel2, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = blogDetailViewModel2;
        this.owner = str;
    }

    

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new EmitStringContinuation(this.viewModel, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument, the scope, goes to create but is not kept; only the continuation is
        // carried into the new instance.
        return ((EmitStringContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, before mutableSaveState is touched.
        kotlin.ResultKt.throwOnFailure($result);
        // LiveData.setValue must run on the main thread, so this block has to be launched on a
        // main dispatcher.
        this.viewModel.mutableSaveState.setValue(new ValueHolder(this.owner));
        return kotlin.Unit.INSTANCE;
    }
}
