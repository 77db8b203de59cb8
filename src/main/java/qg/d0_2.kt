package qg

import app.scope.n_2
import le.a_2
import pg.j_2
import pg.l_2
import pg.o_2
import pg.q_2
import pg.u_2
import rg.h_2
import x0.b_2

class d0_2(
    val storageManager: u_2,
    val c: a_2
) : b0_2() {

    val d: l_2 = l_2(storageManager as q_2, c)

    fun O0(): b0_2 = d.a() as b0_2

    override fun K0(): z0_2 = O0().K0()

    override fun J0(): t0_2 = O0().J0()

    override fun Y(): n_2 = O0().Y()

    override fun M0(kotlinTypeRefiner: h_2): b0_2 = d0_2(storageManager, b_2(20, kotlinTypeRefiner, this))

    override fun L0(): Boolean = O0().L0()

    override fun I0(): List<*> = O0().I0()

    // Follows nested lazy wrappers down to the innermost type.
    override fun N0(): o1_2 {
        var current: b0_2 = O0()
        while (current is d0_2) {
            current = current.O0()
        }
        // Assumes the innermost non-wrapper is an o1_2; otherwise this throws ClassCastException.
        return current as o1_2
    }

    override fun toString(): String = P0()

    // Renders the wrapped type only once its lazy value has been computed.
    fun P0(): String {
        val d: j_2 = this.d
        // COMPUTING is excluded too, so toString never calls O0 while the value is still being
        // produced.
        return if (d.c != o_2.NOT_COMPUTED && d.c != o_2.COMPUTING) O0().toString() else "<Not computed yet>"
    }
}
