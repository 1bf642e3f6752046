// Stands in for the payment SDK's form elements and field controllers (fields.*): elements by identifier, sections of them, text and phone controllers, and the email field.
package fields

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import androidx.compose.ui.asModifier
import com.velrevex.tallatro.R
import kotlinx.coroutines.flow.StateFlow

/** One element of a payment form, known by its identifier. */
interface FormElement {
    fun identifier(): Any?
}

/** An element that sits inside a section. */
interface ChildElement : FormElement

/** A section element: its children. */
interface SectionGroup : FormElement {
    val children: List<ChildElement>
}

/** A text field's controller: the text it holds and where edits go. */
interface TextFieldController {
    val fieldValue: StateFlow<String>
    fun onValueChange(text: String)
}

/** The phone number field's controller. */
interface PhoneNumberController : TextFieldController

/** A field's or section's error, as a string resource and its format arguments (ExpiryDateState reads the id as messageId). */
class SectionError(@JvmField val messageRes: Int, val formatArgs: Array<Any?>? = null) {
    val messageId: Int get() = messageRes
}

/** Flips a Boolean state held in [state] (an expand/collapse toggle). */
class ToggleLambda(val state: MutableState<Any?>, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

object EmailFieldUi {
    /** The email text field bound to [controller] (compiled form: controller, enabled, imeAction, modifier, then defaults). */
    @JvmStatic
    fun emailField(
        controller: TextFieldController, enabled: Boolean, imeAction: Int, modifier: t_2?, onFocus: Any?, a: Int, b: Int, c: Any?,
        d: Boolean, e: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        OutlinedTextField(
            controller.fieldValue.value, { controller.onValueChange(it) }, modifier.asModifier(), enabled,
            label = { Text(stringResource(R.string.stripe_email)) },
        )
    }
}
