// Stands in for the first-commit merged class app.json.nodes.ParcelUtils (src/pending/java/app/json/nodes/ParcelUtils.kt,
// not compiling yet) with only splitExpiryDate, which ExpiryDateState calls (the payment SDK's expiry date split into its
// month and year entries). Drop this file when that one lands.
package app.json.nodes

import app.forms.FormFieldEntry
import app.ui.form.ElementKey

abstract class ParcelUtils {
    companion object {
        /** Four digits are read as MMYY ("12/34" gives month "12", year "2034"); any other count gives -1 for both. */
        @JvmStatic
        fun splitExpiryDate(entry: FormFieldEntry): Map<ElementKey, FormFieldEntry> {
            val digits = entry.value?.filter { it.isDigit() }
            val month = if (digits?.length == 4) digits.take(2).toInt() else -1
            val year = if (digits?.length == 4) digits.takeLast(2).toInt() + 2000 else -1
            return mapOf(
                ElementKey.ExpiryMonth to entry.copy(value = month.toString().padStart(2, '0')),
                ElementKey.ExpiryYear to entry.copy(value = year.toString()),
            )
        }
    }
}
