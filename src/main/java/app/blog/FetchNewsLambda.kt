package app.blog

/**
 * 读取 "nogi_news" 对应的值。
 */
suspend fun fetchNewsLambda(holder: TabViewModel): Any? =
    holder.tabs.holder.runSuspending("nogi_news")
