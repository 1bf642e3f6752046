/*
 * Forwards view, input, back-gesture and accessibility calls to platform methods that exist only
 * on newer API levels, one static method per call, with the receiver passed first. Getters return
 * the platform value unchanged; setters return nothing and change the object that was passed in.
 * The back-gesture getters read a BackEvent's progress, swipe edge and touch position one at a
 * time, and both fling-velocity getters take the same orientation, axes and input-device triple.
 * Nothing is cached, and callers must check the SDK level before calling any of these methods.
 */
package app.compat

import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent

object PlatformViewHelpers {
    @JvmStatic
    fun getAxisVelocity(velocityTracker: VelocityTracker, axis: Int): Float {
        val velocityTracker = velocityTracker
        val axis2 = axis
        var result = velocityTracker.getAxisVelocity(axis2)
        return result
    }

    @JvmStatic
    fun getBoundsInWindow(info: AccessibilityNodeInfo, outBounds: Rect) {
        val info2 = info
        val outBounds2 = outBounds
        var result = info2.getBoundsInWindow(outBounds2)
    }

    @JvmStatic
    fun getContainerTitle(info: AccessibilityNodeInfo): CharSequence? {
        val info2 = info
        var result = info2.getContainerTitle()
        return result
    }

    @JvmStatic
    fun getProgress(backEvent: BackEvent): Float {
        val backEvent2 = backEvent
        var result = backEvent2.progress
        return result
    }

    @JvmStatic
    fun getScaledMaximumFlingVelocity(viewConfig: ViewConfiguration, orientation: Int, axes: Int, inputDevice: Int): Int {
        val viewConfig2 = viewConfig
        val orientation2 = orientation
        val axes2 = axes
        val inputDevice2 = inputDevice
        var result = viewConfig2.getScaledMaximumFlingVelocity(orientation2, axes2, inputDevice2)
        return result
    }

    @JvmStatic
    fun getScaledMinimumFlingVelocity(viewConfig: ViewConfiguration, orientation: Int, axes: Int, inputDevice: Int): Int {
        val viewConfig2 = viewConfig
        val orientation2 = orientation
        val axes2 = axes
        val inputDevice2 = inputDevice
        var result = viewConfig2.getScaledMinimumFlingVelocity(orientation2, axes2, inputDevice2)
        return result
    }


    @JvmStatic
    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction {
        // Returns the shared platform constant, so every call yields the same action object.
        var result = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
        return result
    }

    @JvmStatic
    fun getSwipeEdge(backEvent: BackEvent): Int {
        val backEvent2 = backEvent
        var result = backEvent2.swipeEdge
        return result
    }

    @JvmStatic
    fun getTouchX(backEvent: BackEvent): Float {
        val backEvent2 = backEvent
        var result = backEvent2.touchX
        return result
    }

    @JvmStatic
    fun getTouchY(backEvent: BackEvent): Float {
        val backEvent2 = backEvent
        var result = backEvent2.touchY
        return result
    }

    @JvmStatic
    fun isAccessibilityDataSensitive(info: AccessibilityNodeInfo): Boolean {
        val info2 = info
        var result = info2.isAccessibilityDataSensitive()
        return result
    }

    @JvmStatic
    fun isRequestFromAccessibilityTool(am: AccessibilityManager): Boolean {
        val am2 = am
        var result = am2.isRequestFromAccessibilityTool()
        return result
    }

    @JvmStatic
    fun setEventDataSensitive(event: AccessibilityEvent, isDataSensitive: Boolean) {
        val event2 = event
        val isDataSensitive2 = isDataSensitive
        var result = event2.setAccessibilityDataSensitive(isDataSensitive2)
    }

    @JvmStatic
    fun setNodeDataSensitive(info: AccessibilityNodeInfo, isDataSensitive: Boolean) {
        val info2 = info
        val isDataSensitive2 = isDataSensitive
        var result = info2.setAccessibilityDataSensitive(isDataSensitive2)
    }

    @JvmStatic
    fun setLineHeight(view: TextView, unit: Int, lineHeight: Float) {
        val view2 = view
        val unit2 = unit
        val lineHeight2 = lineHeight
        var result = view2.setLineHeight(unit2, lineHeight2)
    }
}
