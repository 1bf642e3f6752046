package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon

/** The months field's trailing icon: up while the menu ([expanded]) is open, down otherwise. [kind] names the field. */
class ExpandIconContent(val expanded: X.c0_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        Icon(if (expanded.value as Boolean) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}

/**
 * The profile page's body: the first commit's [app.ui3.ScreenBodyLambda] in its menu variant (modifier, title, subtitle, entry
 * click), the user's initials and name over the settings menu.
 */
typealias ProfileContent = app.ui3.ScreenBodyLambda
