/*
 * Coroutine body that sets the splash layout on the activity and then asks the activity to launch
 * the main screen with any notification data. create copies the activity into a new instance bound
 * to the given continuation. invoke calls create, runs invokeSuspend directly with Unit and
 * returns Unit. The body never suspends, so it finishes within that call.
 */
package app.main;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SplashSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public SplashSetupCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashSetupCoroutine(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance on each call; obj must be a CoroutineScope or the cast throws.
        SplashSetupCoroutine splashCoroutine = (SplashSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splashCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before any view work.
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        splashActivity.setContentView((int) R.layout.activity_splash);
        splashActivity.launchMainWithNotificationData();
        return Unit.INSTANCE;
    }
}
