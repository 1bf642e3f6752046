// Stands in for a payment form section's controller: the error the section shows.
package sections

import kotlinx.coroutines.flow.StateFlow

interface SectionController {
    val errorState: StateFlow<fields.SectionError?>
}
