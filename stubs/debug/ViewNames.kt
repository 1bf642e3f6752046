// Stands in for a debug helper naming a view by its id's resource entry (debug.ViewNames).
package debug

import android.content.res.Resources
import android.view.View

object ViewNames {
    @JvmStatic
    fun name(view: View): String = try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Resources.NotFoundException) {
        "UNKNOWN"
    }
}
