// Stand-in for the Google Mobile Ads internals that DallenexHouseApplication's inlined start-up calls.
// No ads code runs and nothing is sent. See README, "Stand-ins".
package com.google.android.gms.internal.ads

import android.content.Context
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class zzbpo

object zzbdc {
    val zzks = "init_on_bg_thread"
    fun zza(context: Context) {}
}

object zzbet {
    val zza = Flag()
    val zzb = Flag()

    class Flag {
        fun zze(): Any = false
    }
}

object zzcbc {
    val zza: Executor = Executors.newSingleThreadExecutor()
    val zzb: Executor = Executors.newSingleThreadExecutor()
}

object zzcbn {
    fun zze(message: String) { Log.i("Ads", message) }
    fun zzh(message: String, error: Throwable) { Log.w("Ads", message, error) }
    fun zzk(message: String, error: Throwable) { Log.e("Ads", message, error) }
}
