// Stands in for the payment SDK's resolvable-string helper under the compiled name util.MapUtils2; see strings.Resolvers.
package util

import androidx.compose.runtime.Composer

object MapUtils2 {
    @JvmStatic
    fun resolveText(text: strings.CountryOption, composer: Composer): String = strings.Resolvers.resolve(text, composer)
}
