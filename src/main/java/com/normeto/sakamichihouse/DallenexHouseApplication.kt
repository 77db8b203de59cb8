/*
 * Sets up process-wide state when the application starts. It stores the instance and a coroutine
 * scope in the companion, registers three notification channels built from string resources, then
 * gives Realm a versioned configuration with a migration and starts the mobile ads setup. A
 * lock-guarded check-and-set on MobileAdsSettingManager flags stops the ads steps when setup is
 * already under way or done. Otherwise the remaining ads work runs under that manager's
 * managerLock.
 */
package com.normeto.sakamichihouse

import util.HashUtils

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.RemoteException

import kotlinx.coroutines.CoroutineScope

import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzbet
import com.google.android.gms.internal.ads.zzbpo
import com.google.android.gms.internal.ads.zzcbc
import com.google.android.gms.internal.ads.zzcbn
import com.normeto.nogihouse.R

import app.parcel.SetConfigurationRequest
import app.parcel.MobileAdsService
import app.parcel.InitRunnable
import app.parcel.InitListener
import app.parcel.MobileAdsSettingManager
import app.parcel.AdsSettings

import core.AppContextProvider
import core.ExecutorHolder

import io.realm.BaseRealm
import io.realm.Realm
import io.realm.RealmConfiguration

import app.review.RequestConfiguration

import app.content.ChannelInfo
import content.SchemaMigration

import config.AdConfigKey
import config.AdsConstantsB

class DallenexHouseApplication : Application() {
    val executorHolder = ExecutorHolder(9)
    val migration = SchemaMigration()

    /**
     * These are lateinit and set only in onCreate, so reading them before the application is
     * created throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: Application
        lateinit var appScope: CoroutineScope
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        val job = CoroutineScope(d_2.a())
        appScope = job

        // Sized for exactly the three channels filled below, because the loop forces every slot
        // with !!, so indexes 0 to 2 must all be set first.
        val notificationChannelIDs = arrayOfNulls<ChannelInfo>(3)
        val context = AppContextProvider.get()

        val systemService = context.getSystemService(NOTIFICATION_SERVICE)
        // A null from getSystemService would make this non-null cast throw.
        val notificationManager = systemService as NotificationManager

        val notificationBlogChannelID = d_2.Q()
        val notificationBlogChannelName = context.getString(R.string.notification_blog_channel_name)
        val notificationBlogChannelDesc = context.getString(R.string.notification_blog_channel_desc)
        notificationChannelIDs[0] = ChannelInfo(
            notificationBlogChannelID,
            notificationBlogChannelName,
            notificationBlogChannelDesc
        )

        val notificationNewsChannelID = d_2.R()
        val notificationNewsChannelName = context.getString(R.string.notification_news_channel_name)
        val notificationNewsChannelDesc = context.getString(R.string.notification_news_channel_desc)
        notificationChannelIDs[1] = ChannelInfo(
            notificationNewsChannelID,
            notificationNewsChannelName,
            notificationNewsChannelDesc
        )

        // The resource is a format string, and the spread passes "nogi" as a single vararg to fill
        // its placeholder.
        val notificationShowroomChannelID = String.format(
            (HashUtils.getStringChecked(R.string.notification_showroom_channel_id, "getString(...)")),
            *arrayOf<Any>("nogi")
        )
        val notificationShowroomChannelName = context.getString(R.string.notification_showroom_channel_name)
        val notificationShowroomChannelDesc = context.getString(R.string.notification_showroom_channel_desc)
        notificationChannelIDs[2] = ChannelInfo(
            notificationShowroomChannelID,
            notificationShowroomChannelName,
            notificationShowroomChannelDesc
        )

        for (i in 0..2) {
            val channelInfo = notificationChannelIDs[i]!!
            // Each channel gets default importance, public lockscreen visibility, vibration, and
            // lights in the primary color.
            val channel = NotificationChannel(
                channelInfo.id,
                channelInfo.name,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = channelInfo.desc
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                enableVibration(true)
                enableLights(true)
                lightColor = context.getColor(R.color.primary)
            }
            // Registering an ID that already exists keeps the user's settings for that channel, so
            // running this on every start is harmless.
            notificationManager.createNotificationChannel(channel)
        }

        val migration = this.migration
        // Held on the class lock, so concurrent callers of init are serialized.
        synchronized(Realm::class.java) {
            Realm.init(this@DallenexHouseApplication)
        }

        // Realm.init has to run first so that BaseRealm.applicationContext is set before the
        // builder uses it.
        val context2 = BaseRealm.applicationContext

        val configBuilder = RealmConfiguration.Builder(context2)
        // A Realm file stored at a schema version below 1 is upgraded by the migration field when
        // it is opened.
        configBuilder.schemaVersion(1L)
        configBuilder.migration(migration)
        val config = configBuilder.build()

        // Published under the default-configuration lock, so readers holding that lock see the finished config.
        synchronized(Realm.defaultConfigurationLock) {
            Realm.defaultConfiguration = config
        }

        val mobileAdsSettingManager = MobileAdsSettingManager.getInstance()
        // Ads setup runs only once; a started or finished setup leaves this block early.
        run {
            // Checking and setting isInitializing inside one lock means only one caller gets past
            // this point.
            synchronized(mobileAdsSettingManager.lock) {
                if (mobileAdsSettingManager.isInitializing) {
                    return@run
                } else if (mobileAdsSettingManager.isInitialized) {
                    return@run
                } else {
                    mobileAdsSettingManager.isInitializing = true
                    Unit
                }
            }
            synchronized(mobileAdsSettingManager.managerLock) {
                try {
                    mobileAdsSettingManager.prepare(this)
                    (mobileAdsSettingManager.service as MobileAdsService).zzs(InitListener(mobileAdsSettingManager))
                    (mobileAdsSettingManager.service as MobileAdsService).zzo(zzbpo())
                    val requestConfiguration = mobileAdsSettingManager.requestConfiguration as RequestConfiguration
                    // A configuration with both tags at -1 is not sent. Any other pair, for
                    // example primaryTag 1 with secondaryTag -1, goes through zzu wrapped in a
                    // SetConfigurationRequest.
                    if (!(requestConfiguration.primaryTag == -1 && requestConfiguration.secondaryTag == -1)) {
                        try {
                            val service = mobileAdsSettingManager.service as MobileAdsService
                            val request = SetConfigurationRequest(requestConfiguration)
                            service.zzu(request)
                        } catch (e2: RemoteException) {
                            // A failure here is only logged, and setup continues.
                            zzcbn.zzh("Unable to set request configuration parcel.", e2)
                        }
                    }
                } catch (e: RemoteException) {
                    // A RemoteException from an earlier call skips the rest of the try, but
                    // zzbdc.zza and the thread choice below still run.
                    zzcbn.zzk("MobileAdsSettingManager initialization failed", e)
                }
                zzbdc.zza(this)
                // Both branches need the zzks flag. With zzbet.zza, InitRunnable with 0 runs on
                // zzcbc.zza, and with zzbet.zzb, InitRunnable with 1 runs on zzcbc.zzb. Otherwise
                // initializeNow runs on the calling thread, which is the main thread during
                // onCreate.
                if (zzbet.zza.zze() as Boolean && AdsSettings.instance.flags.zza(zzbdc.zzks) as Boolean) {
                    zzcbn.zze("Initializing on bg thread")
                    zzcbc.zza.execute(InitRunnable(mobileAdsSettingManager, this, 0))
                } else if (zzbet.zzb.zze() as Boolean && AdsSettings.instance.flags.zza(zzbdc.zzks) as Boolean) {
                    zzcbc.zzb.execute(InitRunnable(mobileAdsSettingManager, this, 1))
                } else {
                    zzcbn.zze("Initializing on calling thread")
                    mobileAdsSettingManager.initializeNow(this)
                }
            }
        }

        val adConfig: AdConfigKey = AdsConstantsB.configKey
    }
}
