package toggles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2

/**
 * The return's question step: two yes/no questions (the original package, [accepted]; the glasses case,
 * [acceptanceDetails]); an answer goes to [onAcceptedChange] or [onDetailsChange]. Null is unanswered.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ToggleStep(accepted: Boolean?, acceptanceDetails: Boolean?, onAcceptedChange: Function1<*, *>, onDetailsChange: Function1<*, *>,
               modifier: t_2?, composer: Composer?, changed: Int) {
    Column(modifier as? Modifier ?: Modifier) {
        YesNo("Do you still have the original package?", accepted, onAcceptedChange as (Any?) -> Any?)
        YesNo("Do you still have the glasses case?", acceptanceDetails, onDetailsChange as (Any?) -> Any?)
    }
}

private fun YesNo(question: String, answer: Boolean?, onAnswer: (Any?) -> Any?) {
    Text(question)
    Row(Modifier) {
        RadioButton(answer == true, { onAnswer(true) })
        Text("Yes")
        RadioButton(answer == false, { onAnswer(false) })
        Text("No")
    }
}
