// Stand-in for the payment library's ResolvableString (minified as strings.*): text given by a string resource and its format args, resolved against a Context.
package strings

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** Text that is turned into a String only once a Context is at hand. */
interface CountryOption {
    fun resolve(context: Context): String
}

/** A string resource [id] formatted with [args]; [transformations] travel with it for the caller. */
data class ResolvableText(
    val id: Int,
    val args: List<Any?>,
    val transformations: List<Any?> = emptyList(),
) : CountryOption {
    override fun resolve(context: Context): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args.toTypedArray())
}

object ResolvableStrings {
    @JvmStatic
    fun of(id: Int): ResolvableText = ResolvableText(id, emptyList())

    @JvmStatic
    fun format(id: Int, args: Array<Any?>, transformations: List<Any?>): ResolvableText =
        ResolvableText(id, args.toList(), transformations)
}

object Resolvers {
    /** Resolves [text] against the Context the composition provides. */
    @JvmStatic
    fun resolve(text: CountryOption, composer: Composer): String = text.resolve(composer.consume(LocalContext))
}
