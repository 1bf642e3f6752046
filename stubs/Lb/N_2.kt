// Stands in for a composable lambda under the minified name Lb.N_2: an icon button's content, the drawable [iconRes] as an icon.
package Lb

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

class N_2(private val iconRes: Int, private val iconModifier: Modifier) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Icon(painterResource(iconRes), null, iconModifier)
}
