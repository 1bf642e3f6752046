/*
 * Renders the VisionScreenData at index it as a ScreeningResultCard and keeps a long-click
 * callback in the composer so it is reused across recompositions.
 */
package app.ui3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Q_2
import callbacks.ClickAction
import callbacks.ComposableSlot
import com.velrevex.tallatro.model.patient.VisionScreenData
import app.compose.UiHelpers
import runtime.Composer
import runtime.Composers

class VisionItemContent : ComposableSlot {
	val items: List<VisionScreenData>
	val it: Int
	val onLongClick: Function1<Int,Unit>
	constructor(items: List<VisionScreenData>, it: Int, onLongClick: Function1<Int,Unit>, ) {
		this.items = items
		this.it = it
		this.onLongClick = onLongClick
	}
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val scope = p1 as Q_2
		val composer = p2 as Composer
		val changed = p3 as Int
		val shouldRun = (changed and 0x11) != 16
		val skipFlag = changed and 1
		val impl = composer as ComposerImpl
		if (impl.W(skipFlag, shouldRun)) {
			// items[it] is read three times, so an it outside the list throws
			// IndexOutOfBoundsException.
			val createdDate = items[it].createdDate
			val sentDate = items[it].sentDate
			val lastIndex = it == UiHelpers.lastIndex(items)
			val testResultRange = items[it].testResultRange
			// The callback is rebuilt when either change check on onLongClick or it returns true,
			// or when the stored slot is still Composers.EMPTY. Otherwise the value read by impl.T
			// is reused.
			val callbackChanged = impl.g(onLongClick) or impl.e(it)
			var callback = impl.T()
			if (callbackChanged || callback === Composers.EMPTY) {
				// The 1 here separates this long-click callback from the click callback that
				// VisionListItems builds with 0.
				callback = AppUpdateCallback(it, 1, onLongClick)
				impl.q0(callback)
			}
			// The stored slot value is untyped, so it is cast back to ClickAction before being
			// passed.
			VisionScreens.ScreeningResultCard(createdDate, sentDate, testResultRange, lastIndex, callback as ClickAction, impl, 0)
		} else {
			impl.Z()
		}
		return Unit
	}
}
