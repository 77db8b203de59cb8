/*
 * Adds nothing to LoadState; observers distinguish it only by type.
 */
package app.state;

/** A LoadState: Loading. */
public final class Loading extends LoadState {
    public Loading(LoadPhase phase, Number count) {
        super(phase, count);
    }
}
