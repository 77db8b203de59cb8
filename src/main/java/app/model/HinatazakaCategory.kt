package app.model

/** The schedule categories of the HINATA group's build; this build (NOGI) has none of its own. */
enum class HinatazakaCategory : FilteringCategory {
    ;

    override fun getId(): String = name

    override fun getCategoryName(): String = name
}
