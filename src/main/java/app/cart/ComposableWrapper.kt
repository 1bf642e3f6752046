/*
 * Adapts a ComposableLambda to the (Composer, Int) shape and picks its behaviour by index. Indexes
 * 0 and 1 run the content directly. Any other index first emits a Box layout node that fills the
 * screen and is padded for the status and navigation bars, then runs the content inside it. Each
 * branch first asks the composer whether it must execute; if not, it skips to the group end, so
 * content that has not changed is not recomposed.
 */
package app.cart

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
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
 * Content lambdas: plain content, or content inside a full-size padded Box.
 */
class ComposableWrapper(val content: ComposableLambda, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.index) {

            0 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Box filling the screen, aligned top-start, around the content
                    val boxModifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(boxModifier)
                    // Emitting a layout node needs a UI applier, and invalidApplier stops
                    // composition when there is none.
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startReusableNode()
                    // A new node is created on first composition; on recomposition the node
                    // already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are all set on
                    // the node before the content runs, so the content composes as the Box's
                    // children; endNode then closes the node after them.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so recomposing at the same position does not reapply it.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        composer.updateRememberedValue(hash)
                        composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
