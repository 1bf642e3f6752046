/*
 * Fills a composable slot with a loading box that uses containerColor and contentColor, going
 * through Compose's skip check before drawing. Every branch of the when on type is identical, so
 * each instance draws the same loading box whichever type it was built with. Nothing is kept
 * between calls except the three constructor values.
 */
package app.ui3

import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.w_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.L_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.t_2
import callbacks.ComposableSlot
import components.LoadingBoxes
import runtime.Composer

class CardContent : ComposableSlot {
	val type: Int
	val containerColor: Long
	val contentColor: Long
	constructor(type: Int, containerColor: Long, contentColor: Long) {
		this.type = type
		this.containerColor = containerColor
		this.contentColor = contentColor
	}
	/**
	 * The three untyped arguments are cast to a scope, a Composer and an Int of change bits, so
	 * arguments of other types throw ClassCastException.
	 */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val scope = p1 as B_2
		val composer = p2 as Composer
		val changed = p3 as Int
		// The six numbered branches and the else branch hold identical code, so type has no effect
		// on what is drawn.
		when (type) {
		0 -> run {
			// 0x11 is 17, so shouldRun is false only when the masked bits equal 16 exactly:
			// changed = 16 gives false, while changed = 17 or changed = 0 gives true.
			val shouldRun = (changed and 0x11) != 16
			// skipFlag keeps only the lowest bit of changed, and impl.W receives it together with
			// shouldRun.
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			// The result of impl.W chooses between building the loading box and calling impl.Z
			// instead.
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				// containerColor reaches loadingBox only through w_2.g, together with the modifier
				// and the shape from z_2.a, while contentColor is passed to loadingBox directly;
				// the two trailing zeros are fixed.
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		1 -> run {
			val shouldRun = (changed and 0x11) != 16
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		2 -> run {
			val shouldRun = (changed and 0x11) != 16
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		3 -> run {
			val shouldRun = (changed and 0x11) != 16
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		4 -> run {
			val shouldRun = (changed and 0x11) != 16
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		5 -> run {
			val shouldRun = (changed and 0x11) != 16
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		else -> run {
			val shouldRun = (changed and 0x11) != 16
			val skipFlag = changed and 1
			val impl = composer as ComposerImpl
			if (impl.W(skipFlag, shouldRun)) {
				val modifier = N0_2.e(t_2.p0, 100).then(N0_2.c)
				val shape: L_2 = z_2.a
				LoadingBoxes.loadingBox(w_2.g(modifier, containerColor, shape), contentColor, impl, 0, 0)
			} else {
				impl.Z()
			}
		}
		}
		// Unit is returned as Any? to satisfy the ComposableSlot signature, whichever branch ran.
		return Unit
	}
}
