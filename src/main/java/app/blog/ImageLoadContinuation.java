package app.blog;

/**
 * Suspend block that loads the item's image through Glide using the url string. It returns the
 * result of that call rather than zd.x_2.a.
 */
public final class ImageLoadContinuation extends fe.i_2 implements le.c_2 {

    public final BlogDetailViewModel owner2;

    public ImageLoadContinuation(BlogDetailViewModel blogDetailViewModel, de.e_2 continuation2) {
        super(2, continuation2);
        this.owner2 = blogDetailViewModel;
    }

    

    @Override
    public final de.e_2 create(Object obj, de.e_2 completion) {
        return new ImageLoadContinuation(this.owner2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageLoadContinuation) create(p1, (de.e_2) p2)).invokeSuspend(zd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        ec.x_2.R($result);
        return com.bumptech.glide.d_2.l(this.owner2.getItem().getUrl().toString()).b();
    }
}
