package app.model

/**
 * The categories a schedule entry shows (ScheduleCategoryById): the id is the category as the
 * schedule API names it in an entry ("cate"), with its label and colour.
 */
enum class KnownCategory(@JvmField val id: String, @JvmField val displayName: String, @JvmField val color: Int) {
    TV("TV", "TV", 0xFF3F51B5.toInt()),
    RADIO("Radio", "Radio", 0xFF009688.toInt()),
    WEB("Web", "Web", 0xFF2196F3.toInt()),
    MAGAZINE("Magazine", "Magazine", 0xFFE91E63.toInt()),
    EVENT("Event", "Event", 0xFFFF9800.toInt()),
    RELEASE("Release", "Release", 0xFF9C27B0.toInt()),
    BIRTHDAY("Birthday", "Birthday", 0xFF795548.toInt())
}
