package app.model;

/** How an info notice's version is compared with this build's version (UpdateChecker). */
public enum VersionOperator {
    LT,
    LE,
    EQ,
    NE,
    GT,
    GE
}
