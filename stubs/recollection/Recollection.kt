// Stands in for the payment sheet's CVC recollection (its data, launcher and launch arguments) under the names of recollection.
package recollection

import androidx.activity.result.ActivityResultLauncher

/** The saved card whose CVC is asked again: its label (last four digits) and brand. */
class RecollectionData(val label: String?, val brand: Any?)

/** What the recollection screen is opened with; [isTestMode] is true outside live mode. */
data class RecollectionArgs(val label: String, val brand: Any?, val appearance: Any?, val isTestMode: Boolean)

class RecollectionLauncher(val launcher: ActivityResultLauncher<RecollectionArgs>)
