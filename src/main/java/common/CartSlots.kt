package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.dp

/** The months field's trailing icon: up while the menu ([expanded]) is open, down otherwise. [kind] names the field. */
class ExpandIconContent(val expanded: X.c0_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        Icon(if (expanded.value as Boolean) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}

/** The profile page: the user's [initials] and [name]. */
class ProfileContent(val modifier: t_2, val initials: String, val name: String, val onClick: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        Column(modifier.asModifier().fillMaxWidth().padding(16.dp)) {
            Text(initials)
            Text(name)
        }
    }
}
