// Stand-in for the payment library's ResolvableString (minified as strings.*): text given by a string resource and its format args, resolved against a Context.
package strings

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.luminance

/** Text that is turned into a String only once a Context is at hand. */
interface CountryOption : countries.CountryOption {
    fun resolve(context: Context): String
}

/** A string resource [id] formatted with [args]; [transformations] travel with it for the caller. */
data class ResolvableText(
    val id: Int,
    val args: List<Any?>,
    val transformations: List<Any?> = emptyList(),
) : app.resources.PaymentType, text.LocalizedText, countries.CountryOptionItem {
    override fun resolve(context: Context): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args.toTypedArray())
}

object ResolvableStrings {
    @JvmStatic
    fun of(id: Int): ResolvableText = ResolvableText(id, emptyList())

    @JvmStatic
    fun format(id: Int, args: Array<Any?>, transformations: List<Any?>): ResolvableText =
        ResolvableText(id, args.toList(), transformations)

    /** The remove-payment-method dialog: a confirm (remove) and a dismiss (cancel) button. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun removeDialog(paymentMethod: Any?, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                androidx.compose.material3.TextButton({ onConfirm() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velrevex.tallatro.R.string.stripe_remove))
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton({ onDismiss() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                }
            },
        )
    }
}

object Resolvers {
    /** Resolves [text] against the Context the composition provides. */
    @JvmStatic
    fun resolve(text: CountryOption, composer: Composer): String = text.resolve(composer.consume(LocalContext))

    /** The icon of a payment method: its dark-theme icon on a dark surface when it has one, else its light one, else [iconRes]. */
    @JvmStatic
    fun iconResource(iconRes: Int, lightRes: Int?, darkRes: Int?, composer: Composer): Int {
        val dark = androidx.compose.material.q1_2.b(composer).surface.luminance() < 0.5f
        return (if (dark) darkRes else null) ?: lightRes ?: iconRes
    }
}

typealias Resolvable = CountryOption

typealias IdString = ResolvableText
