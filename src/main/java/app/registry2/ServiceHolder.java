/*
 * Holds one ServiceClient, fixed at construction and read directly.
 */
package app.registry2;

import z8.ServiceClient;

public final class ServiceHolder {
    public final ServiceClient service;

    public ServiceHolder(ServiceClient deferred) {
        this.service = deferred;
    }

}
