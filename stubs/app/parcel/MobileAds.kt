// Stand-in for the Google Mobile Ads start-up that DallenexHouseApplication inlines (no served
// package runs here), under the names the code uses. It sends nothing anywhere. See README, "Stand-ins".
package app.parcel

import android.content.Context
import android.util.Log
import app.review.RequestConfiguration
import com.google.android.gms.internal.ads.zzbpo

class MobileAdsSettingManager private constructor() {
    val lock = Any()
    val managerLock = Any()
    var isInitializing = false
    var isInitialized = false
    var service: Any? = null
    val requestConfiguration: Any = RequestConfiguration(-1, -1)

    fun prepare(context: Context) {
        if (service == null) service = MobileAdsService()
    }

    fun initializeNow(context: Context) {
        isInitialized = true
        Log.i("MobileAds", "stand-in initialized for ${context.packageName}")
    }

    companion object {
        private val instance = MobileAdsSettingManager()

        @JvmStatic
        fun getInstance(): MobileAdsSettingManager = instance
    }
}

class MobileAdsService {
    fun zzs(listener: InitListener) {}
    fun zzo(adapters: zzbpo) {}
    fun zzu(request: SetConfigurationRequest) {}
}

class InitListener(val manager: MobileAdsSettingManager)

class SetConfigurationRequest(val configuration: RequestConfiguration)

class InitRunnable(private val manager: MobileAdsSettingManager, private val context: Context, private val kind: Int) : Runnable {
    override fun run() = manager.initializeNow(context)
}

class AdsSettings {
    val flags = Flags()

    class Flags {
        /** No ads flag is switched on here. */
        fun zza(key: Any): Any = false
    }

    companion object {
        val instance = AdsSettings()
    }
}
