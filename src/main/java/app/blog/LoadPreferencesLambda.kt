package app.blog

/**
 * 加载偏好设置并返回结果。
 */
suspend fun loadPreferencesLambda(holder: TabViewModel): Any? =
    holder.tabs.load()
