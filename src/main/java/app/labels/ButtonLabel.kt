package app.labels

import androidx.compose.material3.u5_2
import androidx.compose.runtime.Composer
import app.flow4.DialogButton

/** The label of a dialog's [button], its name in words ("Forgot password" for FORGOT_PASSWORD). */
class ButtonLabel(@JvmField val kind: Int, @JvmField val button: DialogButton) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?) {
        val label = button.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        u5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer as Composer, 0, 0, 131070)
    }
}
