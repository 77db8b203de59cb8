/*
 * Coroutine body that fetches a page for the view model's current item and makes the fetched
 * document the block's result. Only the view model is captured, so the item and its URL are read
 * when the body runs, not when the block is built.
 */
package app.blog;

/**
 * Suspend block that fetches the item's page by its url string. It returns the fetched document
 * rather than kotlin.Unit.INSTANCE.
 */
public final class ImageLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BlogDetailViewModel owner2;

    public ImageLoadContinuation(BlogDetailViewModel blogDetailViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner2 = blogDetailViewModel;
    }

    

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ImageLoadContinuation(this.owner2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageLoadContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure($result);
        // The URL is turned into a string before the fetch. A null item or URL throws here, and
        // the failure goes to whatever awaits this block.
        return variant.ModeConfig.fetchPage(this.owner2.getItem().getUrl().toString());
    }
}
