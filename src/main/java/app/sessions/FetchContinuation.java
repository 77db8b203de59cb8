/*
 * Holds the suspended state of SessionConfigFetcher.fetch: a saved object, a Mutex, the resume
 * result and a step label. On resume it stores the result, sets the sign bit of label and calls
 * fetch again with itself.
 */
package app.sessions;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import sync.Mutex;

public final class FetchContinuation extends ContinuationImpl {
    public Object savedState;
    public Mutex lock;
    public Object result;
    public int label;
    public final SessionConfigFetcher fetcher;

    public FetchContinuation(SessionConfigFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return fetcher.fetch(this);
    }
}
