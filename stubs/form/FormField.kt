// Stands in for the payment SDK's form field element (its selection and its content) under the name form.FormField.
package form

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

interface FormField {
    /** The field's selected value as it changes. */
    fun selectionFlow(): Flow<Any?>

    fun Content(composer: Composer)
}
