package state;

/** How a save of a blog's images ended. */
public enum LoadState {
    COMPLETED,
    FAILED
}
