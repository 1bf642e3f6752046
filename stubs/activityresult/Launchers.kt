// Stands in for androidx.activity.compose's LocalActivityResultRegistryOwner under the name activityresult.Launchers.
package activityresult

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object Launchers {
    /** The activity of the composition, which registers its result launchers; null when there is none. */
    @JvmStatic
    fun current(composer: Composer): ComponentActivity? {
        var context: android.content.Context? = composer.consume(LocalContext)
        while (context != null && context !is ComponentActivity) context = (context as? ContextWrapper)?.baseContext
        return context as? ComponentActivity
    }
}
