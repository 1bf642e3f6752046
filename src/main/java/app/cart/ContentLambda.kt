/*
 * Adapts a ComposableLambda to a three-argument content shape whose first argument, a scope, is
 * ignored, and picks its behaviour by index. Index 0 runs the content only when the composer says
 * it must execute. Index 1 always runs it with no skip check. Any other index emits a Column node
 * and runs the content inside it with ColumnScopeInstance as its scope.
 */
package app.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Content lambdas: plain content for TallatroContent and AnimatedVisibility,
 * or content placed inside a Column.
 */
class ContentLambda(val content: ComposableLambda, val index: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (this.index) {
            0 -> {
                // When the composer reports nothing to do, the whole group is skipped rather than
                // re-running the content.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                content.invoke(composer, 0)
            }
            else -> {
                // Column with top arrangement and start alignment around the content
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // The Column gets only the empty Modifier, so unlike the Box in ComposableWrapper
                // it adds no size or padding of its own.
                val modifier = composer.materializeModifier(Modifier)
                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(ComposeUiNode.Constructor)
                else composer.useNode()
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is stored only on insert or when it changed, which keeps
                // recomposition at the same position from reapplying it.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    composer.updateRememberedValue(hash)
                    composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // The content receives ColumnScopeInstance as its scope so column-only modifiers
                // work, and the node must be closed by endNode once it returns.
                content.invoke(ColumnScopeInstance, composer, 6)
                composer.endNode()
            }
        }
    }

}
