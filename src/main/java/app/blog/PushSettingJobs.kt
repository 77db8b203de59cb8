package app.blog

import kotlinx.coroutines.coroutineScope

// The push-setting screens call these on their view models.

/** Loads the members (and their switches) into the blog push setting list. */
suspend fun ContentViewModel.appendMembers() = coroutineScope { appendMembers(this@appendMembers)(this) }

/** Whether the blog push setting screen must show the "not available" alert instead. */
suspend fun ContentViewModel.refreshSession(): Boolean = helper.isPushUnavailable()
