/*
 * Immutable value that says whether the app bar should expand and whether that change should
 * animate. Two states are equal when both flags match, and the hash and text form are built from
 * both flags.
 */
package app.blog;

public final class AppBarState {

    public final boolean shouldExpand;

    public final boolean shouldAnimate;

    public AppBarState(boolean shouldAnimate) {
        // The constructor always sets shouldExpand to true, so only shouldAnimate can differ
        // between instances in equals and hashCode.
        this.shouldExpand = true;
        this.shouldAnimate = shouldAnimate;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof AppBarState)) return false;

        AppBarState appBarState = (AppBarState) other;

        if (this.shouldExpand != appBarState.shouldExpand) return false;

        if (this.shouldAnimate != appBarState.shouldAnimate) return false;

        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldAnimate) + (Boolean.hashCode(this.shouldExpand) * 31);
    }

    public final String toString() {
        return "AppBarState(shouldExpand=" + this.shouldExpand + ", shouldAnimate=" + this.shouldAnimate + ")";
    }
}
