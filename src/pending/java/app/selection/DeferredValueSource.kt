/*
 * Supplies one of three deferred values for a selection toolbar, chosen by tag. Tag 0 takes the
 * session's bounds in the host's layout coordinates and translates them by coordinates.l0(0L).
 * Tags 1 and 2 run a nested source through the host's state observer under the keys dataBuilder
 * and positioner. They read that source's output back from a Ref and cast it to ToolbarItems or
 * Bounds, and tag 2 reuses a tag-0 source to produce its rect.
 */
package app.selection

import androidx.compose.ui.layout.I_2
import app.link.compose.ToolbarSession
import app.dispatch.TaskDispatcher
import app.dispatch2.ActionDispatcher
import app.geometry.Bounds
import app.toolbar.ToolbarItems
import kotlin.jvm.internal.Ref

internal class DeferredValueSource(
    private val holder: TextToolbarHost,
    private val session: ToolbarSession,
    private val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Tags 1 and 2 compute their value while the state observer records the reads.
        when (tag) {
            0 -> {
                val coordinates =
                    holder.coordinatesProvider.invoke() as I_2
                return session.boundsIn(coordinates).translate(
                    coordinates.l0(0L),
                )
            }
            1 -> {
                val onChanged = holder.onDataChanged
                val dispatch =
                    TaskDispatcher(17, session)
                val completion = Ref.ObjectRef<Any?>()
                holder.stateObserver.observeReads("dataBuilder", onChanged, ActionDispatcher(7, completion, dispatch))
                // A null element, left when the observed block stored nothing, surfaces as an
                // UninitializedPropertyAccessException instead of a null return.
                val result = completion.element
                return (result
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as ToolbarItems
            }
            else -> {
                val onChanged = holder.onPositionChanged
                val rect = DeferredValueSource(holder, session, 0)

                val result = Ref.ObjectRef<Any?>()
                holder.stateObserver.observeReads("positioner", onChanged, ActionDispatcher(7, result, rect))

                val result2 = result.element

                return (result2
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as Bounds
            }
        }
    }
}
