// Stands in for the payment SDK's JSON and UI helpers (helpers.CommonFunctions): optional strings and a labelled checkbox.
package helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import org.json.JSONObject

object CommonFunctions {
    /** The string under [key], or null when it is absent, JSON null, empty or the text "null". */
    @JvmStatic
    fun optStringOrNull(json: JSONObject, key: String): String? =
        json.optString(key).takeUnless { it.isEmpty() || it == "null" }

    /** A checkbox with [text] beside it; a click on either flips [checked] through [onCheckedChanged]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun labeledCheckbox(modifier: t_2?, colors: Any?, checked: Boolean, text: String, enabled: Boolean, onCheckedChanged: Function1<*, *>,
                        composer: Composer, changed: Int, defaults: Int) {
        val change = onCheckedChanged as (Boolean) -> Any?
        Row(modifier.asModifier()) {
            Checkbox(checked, { change(it) }, enabled = enabled)
            Text(text)
        }
    }
}
