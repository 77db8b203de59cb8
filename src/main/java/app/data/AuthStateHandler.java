/*
 * Reacts to Firebase sign-in changes for a SyncTask: a signed-in user's uid becomes the analytics
 * user id, and a signed-out state starts the task's suspend action in the ViewModel scope of its
 * auth callback holder.
 */
package app.data;

import app.blog.RunSuspendActionKt;
import app.blog.ViewModelHolder;
import app.content.SyncTask;
import app.model.AnonymousUser;
import app.model.AnonymousUserResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import androidx.lifecycle.ViewModelKt;

/**
 * A listener implementation for auth state changes
 */
public final class AuthStateHandler implements FirebaseAuth.AuthStateListener {
    public final SyncTask listener;

    public AuthStateHandler(SyncTask listener) {
        this.listener = listener;
    }

    public final void onAuthStateChanged(FirebaseAuth authInstance) {
        SyncTask syncTask = this.listener;
        // checkNotNullParameter throws if the listener or the auth instance is null, before any
        // state is read.
        Intrinsics.checkNotNullParameter(syncTask, "$listener");
        Intrinsics.checkNotNullParameter(authInstance, "it");

        AnonymousUserResponse userResponse = null;
        // getCurrentUser is null when no one is signed in, which leaves both userResponse and
        // syncValue null.
        FirebaseUser user = authInstance.getCurrentUser();
        if (user != null) {
            String uid = user.getUid();
            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
            userResponse = new AnonymousUserResponse(uid);
        }
        AnonymousUser syncValue = null;
        if (userResponse != null) {
            AnalyticsLogger cache = syncTask.getCache();

            String uid = userResponse.id;
            Intrinsics.checkNotNullParameter(uid, "id");
            // Tagging analytics with the uid ties later logged events to this signed-in user.
            cache.analytics.setUserId(uid);

            syncValue = new AnonymousUser(uid);
        }

        ViewModelHolder holder = syncTask.getAuthCallback();
        // A null authCallback always ends in an exception, even when a user is present.
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        } else {

            // Only the signed-out case launches work; with a user present nothing is started here.
            // The job runs in viewModelScope, so it is cancelled when holder.viewModel is cleared.
            if (syncValue == null) {
                kotlinx.coroutines.BuildersKt.launch(
                        ViewModelKt.getViewModelScope(holder.viewModel),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        RunSuspendActionKt.runSuspendAction(syncTask)
                );
            }
        }
    }
}
