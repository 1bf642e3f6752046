/*
 * Implements one single-argument callback whose branch depends on kind: kind 0 stores a success
 * reply of true when a string reads "true" in any case, kinds 1 and 2 store a view state or web
 * view, kind 3 appends a node's value to a list, and any other kind tests a Bundle key.
 */
package app.api

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.foundation.lazy.layout.Z_2
import com.velrevex.tallatro.model.api.ApiReply
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ui.state.ViewState
import y0.A0
import y0.B0_2

// Shared callback: [kind] selects the behaviour, [ref] holds the value it updates or reads.
class ActionHandler(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            val isBridgeEnabled = p1 as String

            // Any other text, such as "false" or "yes", leaves ref unchanged.
            when (isBridgeEnabled.lowercase()) {
                "true" -> ref.element = ApiReply.OnSuccessNext<Boolean?>(true)
            }

            return Unit
        }
        return if (kind == 1) {
            val state = p1 as ViewState
            ref.element = state
            Unit
        } else if (kind == 2) {
            val view = p1 as WebView
            ref.element = view

            Unit
        } else if (kind == 3) {
            val root = p1 as B0_2
            val eg = (root as TraversablePrefetchStateNode).a
            // The list is created on the first call and grown on later ones, so values build up in
            // call order.
            ref.element =
                if (ref.element != null) (ref.element as MutableList<Z_2>).apply { add(eg) }
                else mutableListOf(eg)

            A0.SkipSubtreeAndContinueTraversal
        } else {
            val key = p1 as String
            // True when ref holds no Bundle yet or the Bundle lacks the key.
            ref.element == null || !(ref.element as Bundle).containsKey(key)
        }
    }
}
