/*
 * Applies and undoes thread state for the ThreadContextElement entries of a coroutine context,
 * using folds from ThreadContextFolds. updateThreadState returns NO_THREAD_ELEMENTS for a count of
 * 0, the element's own update result for a non-Int oldState, or otherwise a ThreadState folded
 * over the context; restoreThreadContext branches on those same shapes.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import support.ElementCasts
import symbols.Symbol
import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 3)

val countFold = ThreadContextFolds.countElements
val findFold = ThreadContextFolds.findThreadElement
val stateFold = ThreadContextFolds.threadState

fun updateThreadState(
    context: CoroutineContext,
    oldState: Any?
): Any? {
    var state = oldState
    // With no prior state, the context is folded from 0 with countFold, and that Int picks the
    // branch below.
    if (state == null) state = context.fold(0, countFold)!!
    return if (state == 0) {
        NO_THREAD_ELEMENTS
    } else {
        if (state !is Int) {
            ElementCasts.asThreadElement(state)
            return (state as ThreadContextElement<Any?>).updateThreadContext(context)
        }
        context.fold(
            ThreadState(context, size = state as Int),
            stateFold
        )
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    // A value other than a ThreadState is handed back to the element that findFold locates.
    if (oldState !is ThreadState) {
        val element = context.fold(
            initial = null,
            operation = findFold
        )
        ElementCasts.asThreadElement(element as ThreadContextElement<Any?>)
        (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        return
    }
    oldState as ThreadState
    val elements = oldState.elements
    val i = elements.size - 1
    if (i >= 0) {
        elements[i]
        // A non-empty state always ends in a failed null check.
        throw NullPointerException()
    }
}
