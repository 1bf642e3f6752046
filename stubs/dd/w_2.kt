// Stands in for the payment library's resolvableString resolution under its minified name dd.w_2.X: the text of a ResolvableString in the composition's Context.
package dd

import androidx.compose.runtime.Composer

object w_2 {
    @JvmStatic fun X(text: strings.CountryOption, composer: Composer): String = strings.Resolvers.resolve(text, composer)
}
