/*
 * Gathers five four-argument callbacks with no captured state in one Function4 and picks the body
 * by caseIndex: values 0 to 3 pick their own body, and any other value runs the last one. Two
 * bodies only assemble objects from their arguments, and one resolves the selected method from a
 * list. The other two emit UI through the passed ComposerImpl. The last of these shows either a
 * single text or a column that lists the lines of a string resource as bulleted rows between two
 * other texts.
 */
package app.checkout2

import Ja.A1_2
import M4.C0_2
import android.content.Context
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.text.E0_2
import androidx.compose.runtime.ComposerImpl
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import java.util.function.Predicate

class ContentLambdas(
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> run {
                // The A1_2 constructor takes these arguments reordered: type first, then label,
                // name and description.
                val name = p1 as String
                val label = p2 as String?
                val description = p3 as String?
                val type = p4 as Ja.c_2?
                return A1_2(type, label, name, description)
            }

            1 -> run {
                val paymentMethods = p1 as List<*>
                val selection = p2 as zb.v_2?
                val isEditing = p3 as Boolean
                val flag = p4 as Boolean
                var selectedMethod: rb.l_2? = null
                // A selection is resolved only when not editing and when it is none of the listed
                // kinds. Anything left must be zb.t_2; any other type throws
                // NoWhenBranchMatchedException.
                if (!isEditing && selection != null && selection !is zb.h_2 && selection !is zb.f_2 &&
                    selection != zb.i_2.a && selection !is zb.j_2 && selection !is zb.u_2 &&
                    selection !is zb.q
                ) {
                    if (selection !is zb.t_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val selectedId = selection.a.a
                    // The first method whose b.a equals the selection's a.a wins. With no match,
                    // or for the skipped cases above, selectedMethod stays null.
                    selectedMethod = paymentMethods.firstOrNull { (it as rb.l_2).b.a == selectedId } as rb.l_2?
                }
                return Nb.v_2(paymentMethods, selectedMethod, isEditing, flag)
            }

            2 -> run {
                val context = p1 as gd.i_2?
                val androidContext = p2 as Context?
                val state = p3 as androidx.compose.foundation.text.selection.u_2?
                val density = p4 as O0.b_2?
                return androidx.compose.foundation.text.selection.s_2(context, androidContext, state, density)
            }

            3 -> run {
                p1 as coil.compose.x_2
                p2 as coil.compose.f_2
                val composer = p3 as X.m_2 as ComposerImpl
                val changed = p4 as Int
                // shouldCompose is false only when the 0x81 bits of changed are exactly 128. For
                // example, changed=128 gives false, while 129 or 0 give true.
                val shouldCompose = (changed and 0x81) != 128
                // When W returns false, the content is skipped and composer.Z() runs instead.
                if (composer.W(changed and 1, shouldCompose)) {
                    val modifier = androidx.compose.ui.t_2.p0.then(N0_2.c)
                    val colorsKey = d5.d_2.a
                    // The colors are read twice through composer.k(colorsKey): r goes into
                    // androidx.compose.foundation.w_2.g with the modifier, and q is passed
                    // straight to b5.r_2.n.
                    b5.r_2.n(
                        androidx.compose.foundation.w_2.g(
                            modifier,
                            (composer.k(colorsKey) as d5.c_2).r,
                            androidx.compose.ui.graphics.z_2.a
                        ),
                        (composer.k(colorsKey) as d5.c_2).q,
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.Z()
                }
                return Unit
            }

            else -> run {
                p1 as androidx.compose.animation.o_2
                val param = p2 as Boolean
                val composer = p3 as X.m_2 as ComposerImpl
                p4 as Int

                // param picks between a single clear_fit_text_1 text and the full column. Each
                // branch opens with its own f0 key and ends with r(false).
                if (param) {
                    composer.f0(-103849017)
                    g5.e_2.t(
                        G1_2.z0(composer, R.string.clear_fit_text_1), null, 0L, null, 0, false, 0, 0, null,
                        (composer.k(d5.f_2.a) as d5.e_2).b.d, composer, 0, 510
                    )
                    composer.r(false)
                } else {
                    composer.f0(-103533065)
                    // Each line of clear_fit_text_3 becomes a row, minus any line that lineFilter
                    // matches.
                    val lines = G1_2.z0(composer, R.string.clear_fit_text_3).split('\n').toMutableList()
                    var lineFilter = composer.T()
                    // There is no change check here, so C0_2(2, E0_2(27)) is built only when T
                    // holds X.l_2.a, and the stored filter is reused after that.
                    if (lineFilter === X.l_2.a) {
                        lineFilter = C0_2(2, E0_2(27))
                        composer.q0(lineFilter)
                    }
                    @Suppress("UNCHECKED_CAST")
                    lines.removeIf(lineFilter as Predicate<in String>)

                    // Column holding the intro text, one bulleted row per line and the closing text.
                    val columnModifier = androidx.compose.ui.t_2.p0
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.c,
                        androidx.compose.ui.d_2.m,
                        composer,
                        0
                    )
                    val columnKey = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val columnFactory = y0.k.b
                    // If composer.B() is null, X.b_2.v() is called and a NullPointerException ends
                    // the whole call.
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    // composer.Q picks between composer.l with the factory and composer.t0(), and
                    // it also forces the key update below.
                    if (composer.Q) {
                        composer.l(columnFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, columnPolicy, y0.k.f)
                    X.b_2.C(composer, columnLocals, y0.k.e)
                    val setColumnKey = y0.k.g
                    // q3.a_2.t runs only when Q is set or the value from T differs from columnKey.
                    if (composer.Q || composer.T() != columnKey) {
                        q3.a_2.t(columnKey, composer, columnKey, setColumnKey)
                    }
                    X.b_2.C(composer, columnMaterialized, y0.k.d)

                    g5.e_2.t(
                        G1_2.z0(composer, R.string.clear_fit_text_2), null, 0L, null, 0, false, 0, 0, null,
                        (composer.k(d5.f_2.a) as d5.e_2).b.d, composer, 0, 510
                    )
                    // The rows sit inside their own f0 group, which the r(false) after the loop
                    // closes.
                    composer.f0(1374900283)

                    // Each remaining line repeats the column's setup with a row policy. It then
                    // emits the marker and the line with null where the other texts pass the
                    // d5.e_2 style and with 1022 instead of 510 as the last argument, and it ends
                    // with r(true).
                    for (nextElement in lines) {
                        val rowModifier = androidx.compose.ui.t_2.p0
                        val rowPolicy = G0_2.a(
                            androidx.compose.foundation.layout.q.a,
                            androidx.compose.ui.d_2.j,
                            composer,
                            0
                        )
                        val rowKey = composer.R.hashCode()
                        val rowLocals = composer.m()
                        val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                        val rowFactory = y0.k.b
                        if (composer.B() == null) {
                            X.b_2.v()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.Q) {
                            composer.l(rowFactory)
                        } else {
                            composer.t0()
                        }
                        X.b_2.C(composer, rowPolicy, y0.k.f)
                        X.b_2.C(composer, rowLocals, y0.k.e)
                        val setRowKey = y0.k.g
                        if (composer.Q || composer.T() != rowKey) {
                            q3.a_2.t(rowKey, composer, rowKey, setRowKey)
                        }
                        X.b_2.C(composer, rowMaterialized, y0.k.d)

                        val fullStopText = "\u2022  "
                        g5.e_2.t(fullStopText, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                        g5.e_2.t(nextElement, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                        composer.r(true)
                    }
                    composer.r(false)

                    g5.e_2.t(
                        G1_2.z0(composer, R.string.clear_fit_text_4), null, 0L, null, 0, false, 0, 0, null,
                        (composer.k(d5.f_2.a) as d5.e_2).b.d, composer, 0, 510
                    )
                    // This r(true) closes the column set up before clear_fit_text_2, and the
                    // r(false) after it ends the branch's f0 group.
                    composer.r(true)
                    composer.r(false)
                }
                return Unit
            }
        }
    }
}
