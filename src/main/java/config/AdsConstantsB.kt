package config

/** The group of this build (its R package is com.normeto.nogihouse). */
object AdsConstantsB {
    @JvmField
    val configKey: AdConfigKey = AdConfigKey.NOGI
}
