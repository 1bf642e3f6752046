// Stands in for the Link button under its minified name va.q.a: a button showing the customer's email, when known.
package va

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object q {
    @JvmStatic fun a(email: String?, enabled: Boolean, onClick: rd.a_2<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(email ?: "Link") }
}
