/*
 * Bundles an activity, a key and a runnable for one subscription, with equality defined so that
 * list removal can find a stored entry.
 */
package app.storage;

import android.app.Activity;

public final class SubscriptionEntry {
    public final Activity activity;
    public final Runnable onStop;
    public final Object key;

    public SubscriptionEntry(Activity activity, Object key, Runnable onStop) {
        this.activity = activity;
        this.onStop = onStop;
        this.key = key;
    }

    /**
     * The key is compared with equals, but the runnable and activity are compared by identity. Two
     * entries match only if they share the same runnable and activity objects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SubscriptionEntry)) return false;
        SubscriptionEntry subscriptionEntry = (SubscriptionEntry) obj;
        return subscriptionEntry.key.equals(this.key) && subscriptionEntry.onStop == this.onStop && subscriptionEntry.activity == this.activity;
    }

    /**
     * Hashing uses only the key, which stays consistent with equals because equal entries have
     * equal keys. A null key makes this method and equals throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
