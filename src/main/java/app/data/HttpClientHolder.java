package app.data;

/**
 * HTTP Client holder
 */
public final class HttpClientHolder {

    /**
     * Every request made through this holder reuses this same client instance.
     */
    public final rh.w_2 client = new rh.w_2();
}
