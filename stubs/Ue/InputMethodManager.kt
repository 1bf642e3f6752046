// Stands in for Compose UI's InputMethodManagerImpl under its minified name Ue.h_2: the view it serves (b) and the system's
// input method manager, looked up on first use (c).
package Ue

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class h_2(@JvmField val b: View) {
    @JvmField val c: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        b.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
