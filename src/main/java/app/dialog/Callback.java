/*
 * A single hook: onAction takes no arguments and returns nothing.
 */
package app.dialog;

public interface Callback {
    void onAction();
}
