package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ApplicationProvider {
    /** [label] beside a switch showing [checked]; a flip hands the new value to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LabeledToggle(label: String, checked: Boolean, modifier: Modifier?, onChange: Function1<*, *>, composer: Composer?, changed: Int) {
        Row(modifier ?: Modifier) {
            Text(label)
            Switch(checked, { (onChange as Function1<Any?, Any?>)(it) })
        }
    }
}
