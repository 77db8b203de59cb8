/*
 * Holds a Delegate supplied at construction, plus a mutable HashMap that starts empty.
 */
package app.registry;

import android.content.Context;

import provider.Delegate;

import java.util.HashMap;

public final class ComponentRegistry {
    public final Delegate delegate;
    public final HashMap values = new HashMap();

    public ComponentRegistry(Context context, Delegate delegate) {
        this.delegate = delegate;
    }
}
