// Stands in for the payment sheet's wallets divider under its minified name ug.h_2.i: a divider with its text;
// and for WalletsState.create under the name ug.h_2.s.
package ug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object h_2 {
    @JvmStatic fun i(text: String, composer: Composer, changed: Int) = Text(text)

    /**
     * The wallet buttons for the customer's Link email [linkEmail]: the Link button, the Google Pay button with the launcher's
     * state [googlePay] and the [settings], enabled while the sheet [viewModel] is not processing.
     */
    @JvmStatic fun s(viewModel: Ob.c_2, googlePay: Ga.n_2, linkEmail: String, settings: Nb.a_2): Kb.a0_2 =
        Kb.a0_2(
            Kb.a0_2.Link(linkEmail), Kb.a0_2.GooglePay(googlePay.h, settings.a, settings.b), !viewModel.n.value, settings.c,
            settings.d, settings.e,
        )
}
