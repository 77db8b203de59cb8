package app.blog
// The news push setting screen calls this on its view model.

/** Whether the news push setting screen must show the "not available" alert. */
suspend fun TabViewModel.loadPreferences(): Boolean = loadPreferencesLambda(this) as Boolean
