/*
 * Suspend lambda of two arguments that logs a remote config fetch failure: create binds the
 * message to a fresh instance, invoke runs that instance at once and returns Unit, and
 * invokeSuspend writes the error log.
 */
package app.sessions;

import android.util.Log;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class ConfigFetchLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConfigFetchLogger logger = new ConfigFetchLogger(2, continuation);
        logger.message = value;
        return logger;
    }

    @Override
    public final Object invoke(Object message, Object continuation) {
        // The message must be a String; any other type fails here with a ClassCastException before
        // anything is logged.
        ConfigFetchLogger logger = (ConfigFetchLogger) create((String) message, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the log line is written only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) message);
        return Unit.INSTANCE;
    }

    public ConfigFetchLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
