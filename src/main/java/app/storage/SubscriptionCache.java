/*
 * Keeps a shared map from a caller-supplied key to its SubscriptionEntry and attaches each entry
 * to the activity's StorageStopCallback. subscribe creates the callback if the fragment lacks one,
 * adds the entry to its list and records it in the map. unsubscribe finds the entry by key and
 * removes it from that list. Both hold lock for the whole operation and take the callback's list
 * lock inside it.
 */
package app.storage;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.HashMap;

public final class SubscriptionCache {
    public static final SubscriptionCache INSTANCE = new SubscriptionCache();
    public final HashMap entries = new HashMap();
    public final Object lock = new Object();

    public final void unsubscribe(Object key) {
        synchronized (this.lock) {
            // A key with no entry in the map does nothing.
            SubscriptionEntry subscriptionEntry = (SubscriptionEntry) this.entries.get(key);
            if (subscriptionEntry != null) {
                Activity activity = subscriptionEntry.activity;
                LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
                StorageStopCallback storageStopCallback = (StorageStopCallback) fragment.getCallbackOrNull("StorageOnStopCallback", StorageStopCallback.class);
                // If the fragment has no registered callback, a new one is created and registers
                // itself; removing from its empty list then changes nothing.
                StorageStopCallback storageStopCallback2 = storageStopCallback == null ? new StorageStopCallback(fragment) : storageStopCallback;
                synchronized (storageStopCallback2.subscriptions) {
                    // List removal relies on SubscriptionEntry.equals, so the stored entry is
                    // matched by key, runnable and activity.
                    storageStopCallback2.subscriptions.remove(subscriptionEntry);
                }
            }
        }
    }

    public final void subscribe(Activity activity, Object monitor, Runnable runnable) {
        synchronized (this.lock) {
            SubscriptionEntry subscriptionEntry = new SubscriptionEntry(activity, monitor, runnable);
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            StorageStopCallback storageStopCallback = (StorageStopCallback) fragment.getCallbackOrNull("StorageOnStopCallback", StorageStopCallback.class);
            if (storageStopCallback == null) {
                storageStopCallback = new StorageStopCallback(fragment);
            }
            synchronized (storageStopCallback.subscriptions) {
                storageStopCallback.subscriptions.add(subscriptionEntry);
            }
            // Subscribing twice with the same monitor replaces the map entry, while the earlier
            // entry stays in the callback's list.
            this.entries.put(monitor, subscriptionEntry);
        }
    }
}
