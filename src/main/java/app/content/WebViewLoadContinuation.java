/*
 * Holds the state of a suspended AnalyticsHolder.loadContent call. invokeSuspend records the
 * resumed value and re-enters loadContent with this object, so it continues at its recorded label.
 */
package app.content;

import android.webkit.WebView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import web.AnalyticsHolder;

public final class WebViewLoadContinuation extends ContinuationImpl {
    /**
     * L$0 keeps a WebView across the suspension so loadContent can use it after it resumes.
     */
    public WebView L$0;
    public Object result;
    public int label;
    public final AnalyticsHolder this$0;

    public WebViewLoadContinuation(AnalyticsHolder analyticsHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = analyticsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadContent(null, this);
    }
}
