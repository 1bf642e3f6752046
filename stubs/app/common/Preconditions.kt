// Stands in for a payment sheet part under the name app.common.Preconditions (render), recorded in the tree, and Hilt's EntryPoints.get (getEntryPoint).
package app.common

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

object Preconditions {
    /** The component of [component] (a generated component manager, such as a Hilt activity) that offers [entryPoint]. */
    @JvmStatic fun getEntryPoint(entryPoint: Class<*>, component: Any?): Any? {
        val generated = (component as? dagger.hilt.internal.GeneratedComponentManager<*>)?.generatedComponent() ?: component
        return entryPoint.cast(generated)
    }

    @JvmStatic fun render(modifier: Modifier?, composer: app.compose.Composer?, changed: Int) { UiTree.leaf("PaymentSheetPart", "render") }
}
