package app.data;

/**
 * HTTP Client holder
 */
public final class HttpClientHolder {

    /**
     * Every request made through this holder reuses this same client instance.
     */
    public final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
}
