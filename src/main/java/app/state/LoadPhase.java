package app.state;

/** Why a load runs; INITIAL is the first load of a screen. */
public enum LoadPhase {
    INITIAL
}
