package app.model

/**
 * The schedule's categories for the category filter (CategoryChoiceDialogFragment); the id is the
 * code the schedule API takes as "ct=".
 */
enum class NogizakaCategory(private val code: String, private val label: String) : FilteringCategory {
    TV("tv", "TV"),
    RADIO("radio", "Radio"),
    WEB("web", "Web"),
    MAGAZINE("magazine", "Magazine"),
    EVENT("event", "Event"),
    RELEASE("release", "Release"),
    BIRTHDAY("birthday", "Birthday");

    override fun getId(): String = code

    override fun getCategoryName(): String = label
}
