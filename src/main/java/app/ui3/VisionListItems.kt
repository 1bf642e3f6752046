/*
 * Builds the list row at index it as an animated, swipeable panel. A click goes through an
 * AppUpdateCallback to onItemClick, and the panel content is a VisionItemContent that handles long
 * clicks. A SwipeActionsState and the click callback are remembered in the composer slots, so
 * later recompositions reuse them.
 */
package app.ui3

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.d_2
import androidx.compose.foundation.shape.e_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.t_2
import base.BaseLayout
import callbacks.ClickAction
import callbacks.ComposableBlock
import com.velrevex.tallatro.model.patient.VisionScreenData
import composables.ComposableLambdas
import app.compose.UiHelpers
import runtime.Composer
import runtime.Composers
import swipe.SwipeActionsState
import swipe.SwipeDirection
import text.StringUtils
import units.ScreenDensity

class VisionListItems : ComposableBlock {
	val items: List<VisionScreenData>
	val onItemClick: Function1<Int,Unit>
	val backgroundColor: Long
	val onLongClick: Function1<Int,Unit>
	constructor(items: List<VisionScreenData>, onItemClick: Function1<Int,Unit>, backgroundColor: Long, onLongClick: Function1<Int,Unit>, ) {
		this.items = items
		this.onItemClick = onItemClick
		this.backgroundColor = backgroundColor
		this.onLongClick = onLongClick
	}
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		val scope = p1 as d_2
		val it = p2 as Int
		val composer = p3 as Composer
		var changed = p4 as Int
		if ((changed and 0x30) == 0) {
			changed = changed or if ((composer as ComposerImpl).e(it)) 32 else 16
		}
		val always = true
		// 0x91 is 145. With changed = 144 the masked value equals 144 and shouldRun is false. With
		// changed = 160 it becomes 128, so shouldRun is true.
		val shouldRun = (changed and 0x91) != 144
		val skipFlag = changed and 1
		val impl = composer as ComposerImpl
		if (impl.W(skipFlag, shouldRun)) {
			val p0: Modifier.Companion = t_2.p0
			var threshold = 0.0f
			val modifier = c_2.I(p0, 0.0f, 5, 1)
			val isSent = StringUtils.hasText(items[it].sentDate)
			val swipeEndToStart = BaseLayout.setOf(SwipeDirection.EndToStart)
			impl.f0(2134337760)
			// (1 and 1) is always 1, so threshold is always 75f.
			if ((1 and 1) != 0) {
				threshold = 75f
			}
			val density = impl.k(m0_2.h) as ScreenDensity
			impl.f0(1849434622)
			var rememberedState = impl.T()
			// The swipe state is created only while the slot is empty, so later changes to density
			// have no effect on a state that already exists.
			if (rememberedState === Composers.EMPTY) {
				rememberedState = SwipeActionsState(threshold, swipeEndToStart, density)
				impl.q0(rememberedState)
			}
			val state = rememberedState as SwipeActionsState
			impl.r(false)
			impl.r(false)
			val shape = e_2.b(0)
			val onItemClick = this.onItemClick
			val clickChanged = impl.g(onItemClick) or (if ((changed and 0x70) != 32) false else always)
			var clickCallback = impl.T()
			if (clickChanged || clickCallback === Composers.EMPTY) {
				// The 0 marks this as the click callback for index it.
				clickCallback = AppUpdateCallback(it, 0, onItemClick)
				impl.q0(clickCallback)
			}
			val onClick = clickCallback as ClickAction
			val background = VisionScreens.LambdaHistory
			val content = ComposableLambdas.rememberLambda(2013793458, VisionItemContent(items, it, onLongClick), impl)
			val backgroundColorTrans = backgroundColor
			// The same backgroundColor is passed both as the panel background and as the content
			// background.
			val contentBackgroundColor = backgroundColorTrans
			// isSent is true only when sentDate has text, and the panel receives it as its second
			// argument.
			UiHelpers.animatedContentPanel(modifier, isSent, null, null, null, onClick, false, false, shape, null,
				backgroundColorTrans, contentBackgroundColor, null, state, background, null, content, impl,
				1597446, 820011008)
		} else {
			impl.Z()
		}
		return Unit
	}
}
