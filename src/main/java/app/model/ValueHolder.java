/*
 * Wraps a fixed value together with a mutable initialized flag that starts false.
 */
package app.model;

public final class ValueHolder {
    public boolean initialized;
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
