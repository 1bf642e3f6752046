// Stands in for a minified click lambda (Z4.y1_2) of the web view screen: pressing close (kind 1) finishes the activity.
package Z4

import android.app.Activity

class y1_2(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) activity.finish()
    }
}
