/*
 * Supplies an object chosen by kind: 1 gives the module's sharedDependency, and any other value
 * gives the Firebase Performance SessionManager singleton. Each is passed through
 * com.bumptech.glide.d_2.h before being returned.
 */
package provider;

import com.google.firebase.perf.session.SessionManager;

import dependency.SharedDependency;
import inject.InstanceProvider;
import module.DependencyModule;

public final class DependencyProvider implements InstanceProvider {
    public final int kind;
    public final DependencyModule source;

    public DependencyProvider(DependencyModule source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                SharedDependency dispatcher = source.sharedDependency;
                com.bumptech.glide.d_2.h(dispatcher);
                return dispatcher;
            default:
                // Calling getClass here only makes a null source throw, since the session manager
                // does not come from it.
                source.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                com.bumptech.glide.d_2.h(sessionManager);
                return sessionManager;
        }
    }
}
