/*
 * Implements a two-argument function whose work is chosen by kind. Kind 0 is built by the (index,
 * tint) constructor. It lays out a column and passes the result of z1_2.D for index, with an
 * optional color filter from tint, to w_2.c. The other kinds are built by the three-argument
 * constructor. Each finds the interval that holds index in a list held by content and calls that
 * interval's item function with the index relative to the interval's start. Every branch reads p2
 * as Int flags, may skip its work through Z(), and returns Unit.
 */
package app.payment

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color

/**
 * The type of content depends on kind: Color? for kind 0, and for the other kinds the list, grid,
 * staggered-grid or pager object each branch casts it to. A cast throws if content has another
 * type.
 */
class ItemContentFunction : (Any?, Any?) -> Any? {
    val kind: Int
    val index: Int
    val content: Any?

    constructor(index: Int, tint: Color?) {
        kind = 0
        this.index = index
        content = tint
    }

    /**
     * kind is stored as given: 1, 2 and 3 select their own branches, 0 selects the tint branch,
     * and any other value goes to the last branch.
     */
    constructor(content: androidx.compose.foundation.lazy.layout.N_2, index: Int, kind: Int) {
        this.kind = kind
        this.content = content
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as X.m_2
                // The work is skipped through Z() only when the low two bits of p2 equal 2 and I()
                // is true. For example, p2 = 6 with I() true skips, while p2 = 7 always lays out.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).I()) {
                    (composer as ComposerImpl).Z()
                } else {
                    val verticalArrangement = androidx.compose.foundation.layout.q.e
                    val horizontalAlignment = androidx.compose.ui.d_2.n
                    val base = androidx.compose.ui.t_2.p0
                    val modifier = base.then(androidx.compose.foundation.layout.N0_2.c)
                    val measurePolicy: ColumnMeasurePolicy =
                        androidx.compose.foundation.layout.A_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                    val compositeKeyHash = X.b_2.r(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = y0.k.b
                    // A null B() leads to X.b_2.v() and a thrown NullPointerException before any
                    // node work starts.
                    if (composerImpl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composer, measurePolicy, y0.k.f)
                    X.b_2.C(composer, localMap, y0.k.e)
                    val setCompositeKeyHash = y0.k.g
                    // The hash is written only on a pass where Q is set or T() differs from the
                    // hash taken from X.b_2.r.
                    if (composerImpl.Q || composerImpl.T() != compositeKeyHash) {
                        q3.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.C(composer, materialized, y0.k.d)
                    val painter = com.google.android.gms.internal.measurement.z1_2.D(this.index, composer, 0)
                    // A null tint gives no color filter; otherwise m_2 is built from tint.j() and
                    // the constant 5.
                    val tint = this.content as Color?
                    val colorFilter = if (tint != null) {
                        androidx.compose.ui.graphics.m_2(tint.j(), 5)
                    } else {
                        null
                    }
                    // The size modifier chains N0_2.e with 40f and N0_2.r with 56f onto the plain
                    // base, not onto the column modifier; 432 and 56 are passed as is.
                    androidx.compose.foundation.w_2.c(
                        painter,
                        null,
                        androidx.compose.foundation.layout.N0_2.r(
                            androidx.compose.foundation.layout.N0_2.e(base, 40f),
                            56f
                        ),
                        null,
                        null,
                        0.0f,
                        colorFilter,
                        composer,
                        432,
                        56
                    )
                    composerImpl.r(true)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as X.m_2
                val changed = (p2 as Number).toInt()
                // shouldExecute is false only when the low two bits of changed are 2, and flags
                // keeps bit 0. For example, changed = 2 gives false and 0, and changed = 3 gives
                // true and 1. W decides between running the item and calling Z().
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags, shouldExecute)) {
                    val scope = this.content as androidx.compose.foundation.lazy.k
                    val intervals = scope.b.c
                    // k maps the absolute index to its interval, and subtracting interval.a gives
                    // the position inside it. For example, index 7 in an interval with a = 5
                    // yields slot 2.
                    val interval = intervals.k(this.index)
                    val lazySlotId = this.index - interval.a
                    val itemContent = (interval.c as androidx.compose.foundation.lazy.h_2).c
                    // This branch passes scope.c and 0 as the last argument, while the grid and
                    // staggered-grid branches pass a fixed scope object and 6.
                    itemContent.invoke(scope.c, lazySlotId, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as X.m_2
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags, shouldExecute)) {
                    // This is the same lookup as the list branch, but the intervals come from b.d
                    // on the grid object rather than b.c.
                    val intervals = (this.content as androidx.compose.foundation.lazy.grid.i_2).b.d
                    val interval = intervals.k(this.index)
                    val localIndex = this.index - interval.a
                    (interval.c as androidx.compose.foundation.lazy.grid.g_2).d
                        .invoke(androidx.compose.foundation.lazy.grid.j_2.a, localIndex, composerImpl, 6)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as X.m_2
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags, shouldExecute)) {
                    // The staggered-grid intervals come from b.c, and the item function is field b
                    // of the interval's c_2 content.
                    val intervals = (this.content as androidx.compose.foundation.lazy.staggeredgrid.e_2).b.c
                    val interval = intervals.k(this.index)
                    val localIndex = this.index - interval.a
                    (interval.c as androidx.compose.foundation.lazy.staggeredgrid.c_2).b
                        .invoke(androidx.compose.foundation.lazy.staggeredgrid.g_2.a, localIndex, composerImpl, 6)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            else -> {
                val composer = p1 as X.m_2
                val changed = (p2 as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags, shouldExecute)) {
                    val intervals = (this.content as androidx.compose.foundation.pager.t_2).b.c
                    val interval = intervals.k(this.index)
                    val localIndex = this.index - interval.a
                    val pagerInterval = interval.c as androidx.compose.foundation.pager.n_2
                    val pagerScope = androidx.compose.foundation.pager.y_2.a
                    // Pages receive the fixed y_2.a as their scope and 0 as the last argument,
                    // with the page index made relative in the same way as the other branches.
                    pagerInterval.b.invoke(pagerScope, localIndex, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }
        }
    }
}
