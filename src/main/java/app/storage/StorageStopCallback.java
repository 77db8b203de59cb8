/*
 * Runs and drops the subscriptions registered for an activity when its lifecycle reaches onStop.
 * The constructor registers the callback with the fragment under the key StorageOnStopCallback,
 * which is how SubscriptionCache finds it again. onStop snapshots and clears the list, then runs
 * each entry's onStop and unsubscribes its key.
 */
package app.storage;

import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class StorageStopCallback extends LifecycleCallback {
    public final ArrayList subscriptions = new ArrayList();

    public StorageStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        this.mLifecycleFragment.addCallback("StorageOnStopCallback", this);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        ArrayList arrayList;
        // The list is copied and cleared under its lock, and the runnables and unsubscribe calls
        // run after that lock is released. unsubscribe takes SubscriptionCache's lock and then
        // this list's lock, so calling it while still holding this list's lock would reverse that
        // order.
        synchronized (this.subscriptions) {
            arrayList = new ArrayList(this.subscriptions);
            this.subscriptions.clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SubscriptionEntry subscriptionEntry = (SubscriptionEntry) it.next();
            if (subscriptionEntry != null) {
                Log.d("StorageOnStopCallback", "removing subscription from activity.");
                subscriptionEntry.onStop.run();
                SubscriptionCache.INSTANCE.unsubscribe(subscriptionEntry.key);
            }
        }
    }
}
