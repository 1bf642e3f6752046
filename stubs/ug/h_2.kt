// Stands in for the payment sheet's wallets divider under its minified name ug.h_2.i: a divider with its text.
package ug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object h_2 {
    @JvmStatic fun i(text: String, composer: Composer, changed: Int) = Text(text)
}
