package app.data;

import app.blog.RunSuspendAction;
import app.blog.ViewModelHolder;
import app.content.SyncTask;
import app.model.AnonymousUser;
import app.model.AnonymousUserResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;

import u2.h0_2;

/**
 * A listener implementation for auth state changes
 */
public final class AuthStateHandler {
    public final SyncTask listener;

    public AuthStateHandler(SyncTask listener) {
        this.listener = listener;
    }

    /**
     * With a signed-in user, its uid is passed to analytics. With no user, RunSuspendAction is
     * launched on the view model's scope.
     */
    public final void onAuthStateChanged(FirebaseAuth authInstance) {
        SyncTask syncTask = this.listener;
        Intrinsics.checkNotNullParameter(syncTask, "$listener");
        Intrinsics.checkNotNullParameter(authInstance, "it");

        AnonymousUserResponse userResponse = null;
        r8.m_2 user = authInstance.f;
        if (user != null) {
            String uid = ((s8.e_2) user).b.a;
            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
            userResponse = new AnonymousUserResponse(uid);
        }
        AnonymousUser syncValue = null;
        if (userResponse != null) {
            AnalyticsLogger cache = syncTask.cache;

            String uid = userResponse.id;
            Intrinsics.checkNotNullParameter(uid, "id");
            cache.analytics.a.zzd(uid);

            syncValue = new AnonymousUser(uid);
        }

        ViewModelHolder holder = syncTask.remote;
        // A null remote always ends in an exception, even when a user is present.
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        } else {

            // Nothing is launched when a user already exists.
            if (syncValue == null) {
                m7.b_2.F(
                        h0_2.m(holder.viewModel),
                        null,
                        new RunSuspendAction(syncTask, null),
                        3
                );
            }
        }
    }
}
