// Stands in for the payment sheet's card details editor (cards.CardDetailsEditor): records the card edit state it shows.
package cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree

object CardDetailsEditor {
    @JvmStatic
    fun editor(state: Any?, composer: Composer, changed: Int) {
        UiTree.leaf("CardDetailsEditor", value = state)
    }
}
