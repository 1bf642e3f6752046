/*
 * Runs one of many small no-argument actions picked by id, each working on the one captured object
 * the instance was built with. Each branch casts captured to the type it expects, so an id paired
 * with an object of another type throws ClassCastException. Ids 0 to 28 have their own branches,
 * and every other id, negative ones included, runs the final branch. Some branches return a value
 * such as a service, a connection, a file, an array, a flag or a cache, and the rest return Unit.
 * Branch 0 edits the companion path set of SharedFileStore while holding its lock.
 */
package app.storage

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.K0_2
import androidx.compose.material.X0_2
import androidx.compose.material.Y0_2
import androidx.compose.material.f1_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.Z1_2
import androidx.compose.ui.layout.C0_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.L0_2
import app.flow3.Flow2
import app.util.ApiClientHolder
import app.visiontest.flow.VisionTestTextInput
import java.io.File
import java.util.HashSet
import y.RowState

// One class for several no-argument lambdas; id selects the body
class DispatchLambda(
    val id: Int,
    val captured: Any?,
) : () -> Any? {
    /**
     * Always builds the id 16 variant, whose invoke calls captured and returns true; filePath is
     * not kept.
     */
    constructor(captured: K0_2, filePath: L0_2) : this(16, captured)

    override fun invoke(): Any? =
        when (id) {
            0 -> {
                val absPath = (captured as File).absolutePath
                // Holding sharedLock keeps this removal from interleaving with other edits made
                // under the same lock; a path not in the set is left as it is.
                synchronized(SharedFileStore.sharedLock) { SharedFileStore.sharedFiles.remove(absPath) }
                Unit
            }
            1 -> {
                (captured as Dd.N_2).dispose()
                Unit
            }
            // Returns the InputMethodManager of the view's context; a null service result fails
            // the non-null cast.
            2 -> {
                (((captured as ApiClientHolder).b as View).context.getSystemService("input_method")) as InputMethodManager
            }
            3 -> {
                BaseInputConnection(((captured as VisionTestTextInput).b as View), false)
            }

            4 -> {
                val file = (captured as C0.b_2).invoke() as File
                // Throws IllegalStateException unless the value computed from the file name is
                // exactly preferences_pb; otherwise the absolute form of the file is returned.
                check(Ad.q.P0('.', file.name, "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                file.absoluteFile
            }

            5 -> {
                val h = captured as U.a_2
                // Flips the stored flag, for example false becomes true; a value that is not a
                // Boolean fails the cast.
                h.j.value = !(h.j.value as Boolean)
                Unit
            }

            6 -> {
                val node = captured as U.b_2
                y0.g_2.m(node)
                Unit
            }

            7 -> {
                // Builds a null-filled array with one slot per flow, so three flows give three
                // nulls.
                arrayOfNulls<W3.c_2>((captured as Array<Flow2>).size)
            }

            8 -> {
                N3.c_2(1, captured as X5.a_2)
            }

            // True only when both values equal PostExit; if either one differs the result is
            // false.
            9 -> {
                val h = captured as RowState
                (h.a.r() == androidx.compose.animation.V_2.PostExit && h.d.value == androidx.compose.animation.V_2.PostExit)
            }

            10 -> {
                Y0_2.a(captured as Y0_2).a0(X0_2.c)
            }

            11 -> {
                val h = captured as f1_2
                // Nothing runs when h.a is null; otherwise h.c is called only if it is set, and
                // Unit is returned in both cases.
                if (h.a != null) {
                    dd.l_2.a1(h.b, androidx.compose.material.X_2(1, 5))
                    h.c?.c()
                }
                Unit
            }

            12 -> {
                (captured as androidx.compose.material3.V_2).a.c.f()
            }

            13 -> {
                val h = captured as androidx.compose.material3.v0_2
                Dd.B_2.B(h.coroutineScope, null, null, androidx.compose.material3.o0_2(h, null), 3)
                Unit
            }

            14 -> {
                (captured as LazyListState).k()
            }

            15 -> {
                val h = captured as Z1_2
                // A missing density throws IllegalArgumentException with the message below, before
                // a0 is ever called.
                val density = requireNotNull(h.b.value as T0.c_2?) {
                    "The density on DrawerState ($h) was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
                }
                density.a0(A3_2.a)
            }

            // The result of the captured function is dropped; this branch always returns true.
            16 -> {
                (captured as K0_2).invoke()
                true
            }

            17 -> {
                val h = captured as androidx.compose.ui.draw.a_2
                h.f.invoke(h)
                Unit
            }

            18 -> {
                val h = captured as androidx.compose.ui.draw.b_2
                h.f.invoke(h)
                Unit
            }

            19 -> {
                // creates the cache on first access and gives it the graphics context once
                val h = captured as androidx.compose.ui.draw.e_2
                val dc = h.c ?: androidx.compose.ui.draw.m_2().also { h.c = it }
                // The context is fetched and d() is called only while dc.b is still null, so both
                // happen at most once for each cache.
                if (dc.b == null) {
                    val ctx = y0.g_2.w(h).getGraphicsContext()
                    dc.d()
                    dc.b = ctx
                }
                dc
            }

            20 -> {
                (captured as androidx.compose.ui.input.nestedscroll.d_2).d
            }

            21 -> {
                (captured as androidx.compose.ui.input.nestedscroll.h_2).z0()
            }

            22 -> {
                val h = captured as androidx.compose.ui.layout.P_2
                if ((h.g.value as Boolean) == false) {
                    h.c?.n()
                }
                Unit
            }

            23 -> {
                // when the child count changed, flag every stored entry and request a new measure or layout
                val state = (captured as C0_2).a()
                val node = state.a
                val children = ((node.r() as Z.b_2).b as Z.e_2).c
                // Nothing is flagged or requested while state.n still equals the current child
                // count.
                if (state.n != children) {
                    val bm = state.f
                    val meta = bm.a
                    val values = bm.c
                    // n is the index of the last metadata word the scan visits; with fewer than
                    // two words the scan is skipped.
                    val n = meta.size - 2
                    if (n >= 0) {
                        var i = 0
                        while (true) {
                            val w = meta[i]
                            // A word that matches this constant pattern is skipped whole, without
                            // its bytes being checked.
                            if ((((w.inv() shl 7) and w and (-0x7f7f7f7f7f7f7f80L)) != -9187201950435737472L)) {
                                // limit is 8 for every word before index n and 7 at index n: for i
                                // = n, (i - n).inv() is -1, and its top bit gives 1.
                                val limit = 8 - ((i - n).inv() ushr 31)
                                var j = 0
                                while (j < limit) {
                                    // A byte below 128 selects its slot; byte j of word i maps to
                                    // value index i * 8 + j, so i = 2 and j = 3 give 19.
                                    if ((w shr (8 * j)) and 255L < 128L) {
                                        (values[(i shl 3) + j] as androidx.compose.ui.layout.P_2).d = true
                                    }
                                    j++
                                }
                                // A short limit only occurs at i = n, so the scan ends after the
                                // bytes of the final word.
                                if (limit != 8) break
                            }
                            if (i == n) break
                            i++
                        }
                    }
                    // With node.g set, Y is called unless node.E.e is already true; without it, a0
                    // is called unless node.t() is true.
                    if (node.g != null) {
                        if (!node.E.e) LayoutNode.Y(node, false, 7)
                    } else if (!node.t()) {
                        LayoutNode.a0(node, false, 7)
                    }
                }
                Unit
            }

            24 -> {
                // drains both pending queues, collecting the affected nodes, then notifies each node once
                val modifier = captured as androidx.compose.ui.modifier.c_2

                modifier.f = false

                val hashset = HashSet<y0.d_2>()

                modifier.d.also { old ->
                    val keysOld = old.a
                    // Keys in d and values in e are parallel lists read at the same index, and
                    // only the first c entries are read.
                    val sizeOld = old.c
                    var j = 0
                    while (j < sizeOld) {
                        val key = keysOld[j] as LayoutNode
                        var value = modifier.e.a[j] as androidx.compose.ui.modifier.f_2
                        val nodeOld = key.D.g as androidx.compose.ui.s_2
                        if (nodeOld.isAttached()) {
                            androidx.compose.ui.modifier.c_2.b(nodeOld, value, hashset)
                        }
                        j++
                    }
                    // i() is called on both parallel lists together, after the walk, so their
                    // indexes stay paired.
                    old.i()
                    modifier.e.i()
                }

                modifier.b.also { old ->
                    val keysOld = old.a
                    val sizeOld = old.c
                    var j = 0
                    while (j < sizeOld) {
                        val key = keysOld[j] as y0.d_2
                        var value = modifier.c.a[j] as androidx.compose.ui.modifier.f_2
                        val nodeOld = key
                        if (nodeOld.isAttached()) {
                            androidx.compose.ui.modifier.c_2.b(nodeOld, value, hashset)
                        }
                        j++
                    }
                    old.i()
                    modifier.c.i()
                }

                // Nodes are notified only after both queues have been walked, in the order of the
                // HashSet rather than the queues.
                for (i in hashset) {
                    (i as y0.d_2).B0()
                }

                Unit
            }

            25 -> {
                val x = captured as androidx.compose.ui.platform.P_2
                Dd.B_2.i(x.c, null)
                Unit
            }

            26 -> {
                // Only the cast is done: a wrong type throws ClassCastException, otherwise nothing
                // happens.
                captured as androidx.compose.ui.platform.Q_2
                Unit
            }

            27 -> {
                ((captured as kotlin.jvm.internal.x_2).a as () -> Any?).invoke()
                Unit
            }

            28 -> {
                y0.g_2.m(captured as androidx.compose.ui.spatial.b_2)
                Unit
            }

            else -> {
                val h = captured as androidx.compose.ui.spatial.c_2
                // h.g is cleared before h.a() runs, so it is already null during the dispatch.
                h.g = null
                Trace.beginSection("OnPositionedDispatch")
                // finally ends the trace section even when h.a() throws, so begin and end calls
                // stay balanced.
                try {
                    h.a()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
        }
}
