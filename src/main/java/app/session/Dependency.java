/*
 * Value pairing a mutex with an optional subscriber. The subscriber starts null and may be
 * reassigned, and equality compares both fields with a null-safe check.
 */
package app.session;

import crashreport.CodecBase;

import ih.a_2;
import ih.d_2;

import subscription.Subscriber;

public final class Dependency {
    public final a_2 mutex;
    public Subscriber subscriber;

    /**
     * The mutex is fixed at construction; only the subscriber can change afterwards.
     */
    public Dependency(d_2 mutexImpl) {
        this.mutex = mutexImpl;
        this.subscriber = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!CodecBase.equalsNullSafe(this.mutex, dependency.mutex)) {
            return false;
        }
        return CodecBase.equalsNullSafe(this.subscriber, dependency.subscriber);
    }

    public final int hashCode() {
        // Example: a mutex hash of 5 and no subscriber gives 5 * 31 + 0 = 155.
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber2 = this.subscriber;
        return hashCode + (subscriber2 == null ? 0 : subscriber2.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
