/*
 * Read access to session settings, plus a suspending remote fetch that takes a Continuation.
 */
package app.sessions;

import kotlin.coroutines.Continuation;

import kotlin.time.Duration;

public interface SessionConfigSource {

    Double getSamplingRate();

    Duration getRestartTimeout();

    Boolean getSessionEnabled();

    Object fetchRemoteConfigs(Continuation continuation);
}
