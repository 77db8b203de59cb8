/*
 * Holds the state of a suspended UpdateChecker.checkForUpdate call. invokeSuspend records the
 * resumed value and re-enters checkForUpdate with this object, which keeps the step in label.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.net.MalformedURLException;

public final class ImageUrlContinuation extends ContinuationImpl {
    /**
     * L$0 keeps an UpdateChecker for checkForUpdate to read back after it resumes.
     */
    public UpdateChecker L$0;
    public Object result;
    public int label;
    public final UpdateChecker this$0;

    public ImageUrlContinuation(UpdateChecker updateChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForUpdate(this);
    }
}
