/*
 * Adds nothing to LoadState; its type alone marks the state.
 */
package app.state;

/** A LoadState: Loaded. */
public final class Loaded extends LoadState {
    public Loaded(LoadPhase phase, Number count) {
        super(phase, count);
    }
}
