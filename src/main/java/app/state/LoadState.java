package app.state;

/** The state of a load: its phase and, once known, a count. Loading, Loaded and Counted refine it. */
public class LoadState {
    public final LoadPhase phase;
    public final Number count;

    public LoadState(LoadPhase phase, Number count) {
        this.phase = phase;
        this.count = count;
    }
}
