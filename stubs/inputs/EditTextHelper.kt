// Stands in for androidx.emoji2's EditTextHelper under the name its callers use: the EditText it helps.
package inputs

import android.widget.EditText

class EditTextHelper(@JvmField val editText: EditText)
