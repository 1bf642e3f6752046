package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** The settings screens' shared rows (compiled form, called from BoolLambda). */
object Preconditions {
    /** A row with its [label] and [description] content and a switch showing [checked]; a flip hands the new value to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ToggleRow(modifier: t_2?, enabled: Boolean, checked: Boolean, onChange: Function1<*, *>?, label: Any?, description: Any?,
                             composer: Composer?, changed: Int) {
        Row(modifier.asModifier()) {
            Column {
                (label as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
                (description as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
            }
            Switch(checked, onChange?.let { change -> { value: Boolean -> (change as Function1<Any?, Any?>)(value); Unit } }, enabled = enabled)
        }
    }
}
