package app.main;

import app.data.CoroutineUtil;

import bh.d0_2;

import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.interface_.activity.SplashActivity;

import app.coroutines.context.e_2;

import ee.a_2;

import fe.i_2;

import kotlin.jvm.functions.Function2;

import zd.x_2;

public final class SplashSetupCoroutine extends i_2 implements Function2 {

    public final SplashActivity activity;

    public SplashSetupCoroutine(SplashActivity splashActivity, e_2 continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        return new SplashSetupCoroutine(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance on each call; obj must be a d0_2 or the cast throws.
        SplashSetupCoroutine splashCoroutine = (SplashSetupCoroutine) create((d0_2) obj, (e_2) obj2);
        x_2 unit = x_2.a;
        // The result of invokeSuspend is dropped, because the body has no suspension point.
        splashCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any UI work.
        CoroutineUtil.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        // The splash layout is set before launchMainWithNotificationData runs.
        splashActivity.setContentView((int) R.layout.activity_splash);
        splashActivity.launchMainWithNotificationData();
        return x_2.a;
    }
}
