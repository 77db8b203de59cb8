package files

object FileUtil {
    /** The extension of the file a URL names ("jpg" for ".../a/b.jpg?x=1"), or null when its last path segment has none. */
    @JvmStatic
    fun extensionOf(url: String): String? {
        val path = url.substringBefore('#').substringBefore('?')
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot < 0 || dot == name.length - 1) null else name.substring(dot + 1)
    }
}
