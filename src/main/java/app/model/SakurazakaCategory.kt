package app.model

/** The schedule categories of the SAKURA group's build; this build (NOGI) has none of its own. */
enum class SakurazakaCategory : FilteringCategory {
    ;

    override fun getId(): String = name

    override fun getCategoryName(): String = name
}
