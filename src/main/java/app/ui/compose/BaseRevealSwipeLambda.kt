/*
 * Composes one layout node that fills its parent, makes it clickable with a remembered action
 * built from onSwiped, and then runs content inside that node. The node is set up in a fixed
 * order: open with j0, attach the measure policy, then the locals, then the key hash, then the
 * modifier. Content runs only after that, and r(true) closes the node. The group opened with f0
 * around the remembered action is closed by r(false) before the modifier chain is built.
 */
package app.ui.compose

import actions.ActionLambda
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.ComposerImpl

class BaseRevealSwipeLambda(
    val onSwiped: () -> Any?,
    val content: (Any?, Any?, Any?) -> Any?,
    val index0: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1:Any?,
        p2:Any?,
        p3:Any?
    ): Any? {
        p1 as w_2
        val composer = p2 as X.m_2
        val changed = (p3 as Number).toInt()
        // Skip path: for p3 = 16, the bits under 0x11 equal 16, so when I() is also true only Z()
        // runs and nothing is emitted. A value such as 17 or 0 takes the full composition path.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).I()) {
            composer.Z()
        } else {
            val modifier = androidx.compose.ui.t_2.p0.then(N0_2.c)
            val impl = composer as ComposerImpl
            impl.f0(5004770)
            val onSwiped = this.onSwiped
            val swipedChanged = impl.g(onSwiped)
            var remembered = impl.T()
            // the click action is remembered per onSwiped instance
            if (swipedChanged || remembered === X.l_2.a) {
                // index0 0 builds action code 22 and any other index builds code 23. Both capture
                // the current onSwiped, and q0 stores the result so that the next pass reads it
                // back through T().
                remembered = when(index0) {
                    0 -> { ActionLambda(22, onSwiped) }
                    else -> { ActionLambda(23, onSwiped) }
                }
                impl.q0(remembered)
            }
            val onClick = remembered as () -> Any?
            impl.r(false)
            val clickable = androidx.compose.foundation.w_2.k(modifier, false, null, onClick, 7)
            val measurePolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.e, false)
            val keyHash = impl.R.hashCode()
            val localMap = impl.m()
            val materialized = androidx.compose.ui.a_2.d(impl, clickable)
            val constructor = y0.k.b
            if (impl.B() == null) {
                X.b_2.v()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(constructor)
            } else {
                impl.t0()
            }
            X.b_2.C(impl, measurePolicy, y0.k.f)
            X.b_2.C(impl, localMap, y0.k.e)
            val setKeyHash = y0.k.g
            // The key hash is written when Q is set or when the value read back from T() differs,
            // so an unchanged hash is not applied again on later passes.
            if (impl.Q || impl.T() != keyHash) {
                q3.a_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            X.b_2.C(impl, materialized, y0.k.d)

            content(x_2.a, impl, 6)
            impl.r(true)
        }
        return Unit
    }
}
