/*
 * Forwards every scope call to the scope returned by i(). Only a, c and f can be overridden, so
 * subclasses can change lookups by name or filter while the other members always forward.
 */
package app.scope

import app.scope.g_2
import app.scope.n_2

abstract class AbstractScopeAdapter : n_2 {

    // The scope every call is forwarded to.
    abstract fun i(): n_2

    override fun a(
        name: zf.f_2,
        location: if_.d_2
    ) = i().a(name, location)

    final override fun b() = i().b()

    override fun c(
        kindFilter: g_2,
        nameFilter: le.b_2
    ) = i().c(kindFilter, nameFilter)

    final override fun d() = i().d()

    final override fun e(name: zf.f_2, location: if_.d_2) = i().e(name, location)

    override fun f(
        name: zf.f_2,
        location: if_.d_2
    ) = i().f(name, location)

    final override fun g() = i().g()

    // Unwraps nested adapters down to the innermost scope.
    fun h(): n_2 =
        if (i() is AbstractScopeAdapter) (i() as AbstractScopeAdapter).h() else i()
}
