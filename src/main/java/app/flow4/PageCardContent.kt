/*
 * Content lambda that picks what to draw from kind. Kinds 0 and 1 make a single text call styled
 * by the current theme's typography. Every other kind sets up a row on a modifier filled to 1.0f
 * both ways and then draws the icon with one of two image calls. Both paths first test the changed
 * flags and otherwise call impl.Z().
 */
package app.flow4

import X.r0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.theme.ThemeHolder
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2

// Kinds 0 and 1 draw a button label from a string resource, any other kind draws a card image.
class PageCardContent(private val iconRes: Int, private val kind: Int) : Function3<Any, Composer, Int, Unit> {

	override fun invoke(scope: Any, composer: Composer, changed: Int) {
		val impl = composer as ComposerImpl
		when (kind) {
			0, 1 -> {
				// The second argument is false only when the bits under 0x11 equal exactly 16. For
				// example, changed=16 gives false, while changed=17 or changed=0 gives true.
				if (impl.W(changed and 1, (changed and 0x11) != 16)) {
					u5_2.b(
						G1_2.z0(impl, iconRes),
						null,
						0L,
						0L,
						null,
						L0.y_2.k,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						((currentTheme(impl) as ThemeHolder).values.typography as a6_2).l,
						impl,
						196608,
						0,
						65502,
					)
				} else {
					impl.Z()
				}
			}
			else -> {
				if (impl.W(changed and 1, (changed and 0x11) != 16)) {
					val modifier = androidx.compose.ui.t_2.p0
					val filled = N0_2.c(N0_2.d(modifier, 1.0f), 1.0f)
					val alignment = androidx.compose.ui.d_2.k
					val policy: RowMeasurePolicy = G0_2.a(androidx.compose.foundation.layout.q.e, alignment, impl, 54)
					val hashCode = impl.R.hashCode()
					val locals: r0_2 = impl.m()
					val materialized = androidx.compose.ui.a_2.d(impl, filled)
					val constructor = y0.k.b
					// When impl.B() returns null, X.b_2.v() runs and then a NullPointerException
					// is thrown, so the row is never set up.
					if (impl.B() == null) {
						X.b_2.v()
						throw NullPointerException()
					}
					impl.j0()
					if (impl.Q) {
						impl.l(constructor)
					} else {
						impl.t0()
					}
					X.b_2.C(impl, policy, y0.k.f)
					X.b_2.C(impl, locals, y0.k.e)
					val setHash = y0.k.g
					// The hash is written only when impl.Q is set or impl.T() differs from the
					// hashCode taken above.
					if (impl.Q || impl.T() != hashCode) {
						q3.a_2.t(hashCode, impl, hashCode, setHash)
					}
					X.b_2.C(impl, materialized, y0.k.d)
					// Only the v2_reorder_contacts drawable gets the fixed 180 size and no fifth
					// image argument. Every other icon uses the N0_2.c modifier and passes r_2.g
					// as the fifth argument.
					if (iconRes == R.drawable.v2_reorder_contacts) {
						impl.f0(-2043683798)
						val sized = N0_2.n(modifier, 180)
						androidx.compose.foundation.w_2.c(
							z1_2.D(iconRes, impl, 0), null, sized, null, null, 0f, null, impl, 432, 120,
						)
						impl.r(false)
					} else {
						impl.f0(-2043432791)
						val sized = modifier.then(N0_2.c)
						androidx.compose.foundation.w_2.c(
							z1_2.D(iconRes, impl, 0), null, sized, null, androidx.compose.ui.layout.r_2.g, 0f, null,
							impl, 25008, 104,
						)
						impl.r(false)
					}
					impl.r(true)
				} else {
					impl.Z()
				}
			}
		}
	}
}
