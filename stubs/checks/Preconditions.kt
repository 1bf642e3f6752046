// Stands in for a payment SDK composable under the merged name checks.Preconditions.requireValid, in the compiled form that
// ComposableBlockLambda 1's restart call uses: a part drawn with its label and two actions; it records itself with its label.
package checks

import androidx.compose.runtime.UiTree

object Preconditions {
    @JvmStatic
    fun requireValid(changed: Int, composer: compose.Composer, label: String, primary: functions.ClickAction, secondary: functions.ClickAction) {
        UiTree.leaf("requireValid", label)
    }
}
