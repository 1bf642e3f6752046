package intro

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import com.velrevex.tallatro.R

/** The return's ineligible step: the returns policy and a button that asks for help ([onClick]). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun IntroStep(changed: Int, composer: Composer?, modifier: t_2?, onClick: rd.a_2<*>) {
    Column(modifier as? Modifier ?: Modifier) {
        Text(stringResource(R.string.returns_policy))
        TextButton({ onClick() }) { Text("Help") }
    }
}
