package config

/** The group that a build of the app is made for. */
enum class AdConfigKey { HINATA, SAKURA, NOGI }
