/*
 * Adds nothing to LoadState; only its type tells it apart.
 */
package app.state;

/** A LoadState: Counted. */
public final class Counted extends LoadState {
    public Counted(LoadPhase phase, Number count) {
        super(phase, count);
    }
}
