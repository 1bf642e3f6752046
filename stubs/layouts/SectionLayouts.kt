// Stands in for the payment sheet's form rule row under the name layouts.SectionLayouts.
package layouts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.runHandler
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.rules.RuleEntry

object SectionLayouts {
    /** A rule's kind with its state, and the buttons that apply or dismiss it. */
    @JvmStatic
    fun RuleSection(rule: RuleEntry, onApply: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) = Row {
        Text(rule.kind.toString())
        Text(if (rule.state.isComplete()) "Complete" else "Incomplete")
        TextButton(onClick = { runHandler(onApply) }) { Text("Apply") }
        TextButton(onClick = { runHandler(onDismiss) }) { Text("Dismiss") }
    }
}
