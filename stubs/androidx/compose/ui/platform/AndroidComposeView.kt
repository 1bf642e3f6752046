// Stand-in for Compose UI's Android host view (androidx.compose.ui.platform.AndroidComposeView): the View that a
// composition is shown in.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup

open class AndroidComposeView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
