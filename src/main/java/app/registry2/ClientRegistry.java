/*
 * Builds a registry with a default event source, a sized event cache and an empty listener list,
 * then registers a RegistryListener to run when the deferred value becomes available.
 */
package app.registry2;

import java.util.ArrayList;

import t8.DeferredValue;

public final class ClientRegistry {

    public volatile y8.EventSource eventSource;

    public final ArrayList listeners;

    public volatile x8.EventCache cache;

    public ClientRegistry(da.Deferred deferred) {
        this.eventSource = new y8.DefaultEventSource();
        this.cache = new ba.DefaultEventCache(24);
        this.listeners = new ArrayList();

        RegistryListener listener = new RegistryListener(this);

        ((DeferredValue) deferred).whenAvailable(listener);
    }


}
