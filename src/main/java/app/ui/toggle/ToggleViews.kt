package app.ui.toggle

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import com.velrevex.tallatro.R

/** The ClearFit comparison's toggle: the picture with or without ClearFit, its two buttons and its caption. */
object ToggleViews {
    /** The picture of the chosen side, as the animated content's block (scope, value, composer, changed). */
    @JvmField val labelContent = f0.c_2(0, { _: Any?, value: Any?, _: Any?, _: Any? ->
        Image(painterResource(if (value == true) R.drawable.clear_fit else R.drawable.no_match_white), contentDescription = null,
            modifier = Modifier.fillMaxWidth())
    }, false)

    /** The button that shows one side ([withClearFit]), in the compiled form. */
    @JvmStatic
    @Composable
    fun toggleButton(modifier: Any?, modifier2: t_2?, flags: Int, withClearFit: Boolean, onClick: rd.a_2<*>, composer: Composer?, changed: Int, defaults: Int) =
        Button(onClick = { onClick() }, modifier = modifier as? Modifier ?: Modifier) {
            Text(if (withClearFit) "With ClearFit" else "Without ClearFit")
        }

    /** The caption of the side shown, in the compiled form. */
    @JvmStatic
    @Composable
    fun toggleLabel(value: Any?, modifier: t_2?, composer: Composer?, changed: Int) =
        Text(stringResource(if (value == true) R.string.clear_fit_subtitle_1 else R.string.clear_fit_subtitle_2))
}
