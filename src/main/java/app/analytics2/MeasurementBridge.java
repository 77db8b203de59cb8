/*
 * Adapts a zzdf instance to the MeasurementApi interface: every method passes its arguments
 * straight to one zzdf method and returns that method's result unchanged, adding no checks,
 * caching or state of its own. Overloads are told apart only by their parameter lists, so many
 * methods reach a differently typed zza, and changing a parameter type here can route a call to
 * another overload.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements MeasurementApi {
    public final zzdf measurement;

    /**
     * The reference is stored without a null check, so a null here fails only when the first
     * forwarded call dereferences it.
     */
    public MeasurementBridge(zzdf measurement) {
        this.measurement = measurement;
    }

    @Override
    public final int getMaxUserProperties(String s) {
        return measurement.zza(s);
    }

    @Override
    public final long generateEventId() {
        return measurement.zza();
    }

    @Override
    public final void logEvent(String name, String s1, Bundle bundle) {
        measurement.zza(name, s1, bundle);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        measurement.zza(bundle);
    }

    @Override
    public final Map getUserProperties(String s, String s1, boolean b) {
        return measurement.zza(s, s1, b);
    }

    @Override
    public final void setConditionalUserProperty(String s, String s1, Bundle bundle) {
        // Unlike logEvent, which also takes two strings and a bundle, this call goes to zzb rather
        // than zza.
        measurement.zzb(s, s1, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String s, String s1) {
        return measurement.zza(s, s1);
    }

    @Override
    public final void beginAdUnitExposure(String name) {
        measurement.zzb(name);
    }

    @Override
    public final void endAdUnitExposure(String name) {
        measurement.zzc(name);
    }

    @Override
    public final String getAppInstanceId() {
        return measurement.zzf();
    }

    @Override
    public final String getGmpAppId() {
        return measurement.zzg();
    }

    @Override
    public final String getCurrentScreenName() {
        return measurement.zzh();
    }

    @Override
    public final String getCurrentScreenClass() {
        return measurement.zzi();
    }
}
