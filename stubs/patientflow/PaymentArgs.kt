// Stands in for the payment sheet's saved-method list and selection interactors' display settings (row style, method labels).
package patientflow

import savedpm.RowButtonStyle

/** What the saved-method list maps each method with. */
class PaymentListArgs(val style: RowButtonStyle?, val labels: (String?) -> String)

/** What the shown saved method (the last selected, else the first) is mapped with. */
class PaymentSelectionArgs(val style: RowButtonStyle?, val labels: (String?) -> String)
