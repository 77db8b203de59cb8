package config

/** The group of this build (its R package is com.normeto.nogihouse). */
object AdsConstantsB {
    @JvmField
    val configKey: AdConfigKey = AdConfigKey.NOGI

    /** The features only this group's official site offers (comment counts, the read-status store). */
    @JvmStatic
    fun isEnabled(): Boolean = configKey == AdConfigKey.NOGI
}
