// Stands in for the customer sheet's screen (CustomerSheetScreen(viewModel)) under the name screen.CustomerSheetContentActivity:
// it follows the view model's screens and draws the one on top. Of the screens' stand-ins (Q9) only the loading one (g0_2) has
// something to draw, its progress indicator; the others carry nothing.
package screen

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import com.stripe.android.customersheet.CustomerSheetActivity

object CustomerSheetContentActivity {
    @JvmStatic
    fun render(viewModel: CustomerSheetActivity.ViewModel, composer: Composer, changed: Int) {
        val screens = state.CollectAsStateHelper.collect(viewModel.o, composer, 0).value as List<*>
        if (screens.lastOrNull() is Q9.g0_2) CircularProgressIndicator()
    }
}
