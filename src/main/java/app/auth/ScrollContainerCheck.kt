/*
 * A one-argument function with two modes that share a BooleanRef. Mode 0 stores its Boolean
 * argument there. Any other mode sets the ref true at the first enabled ScrollableContainerNode
 * and returns its negation, which is false once one has been found.
 */
package app.auth

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ScrollContainerCheck(
    private val result: Ref.BooleanRef,
    private val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(other: Any?): Any {
        when (mode) {
            0 -> {
                val isEligible = other as Boolean
                result.element = isEligible
                return Unit
            }

            else -> {
                val dataNodeElement = other as TraversableNode
                if (!result.element && (dataNodeElement as ScrollableContainerNode).enabled) {
                    result.element = true
                }
                return !result.element
            }
        }
    }
}
