/*
 * Holds a one-element array of property metadata, created once at class load from a reference to
 * this same class.
 */
package app.sessions;

import lambdas.ClassReference;
import lambdas.Reflection;

import reflect.KProperty;

public final class SettingsSerializers {
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        ClassReference reference = new ClassReference(SettingsSerializers.class);
        properties[0] = Reflection.factory.property(reference);
        delegatedProperties = properties;
    }
}
