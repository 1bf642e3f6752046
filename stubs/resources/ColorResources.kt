// Stands in for Compose UI's colorResource under the name resources.ColorResources.colorResource (compiled form).
package resources

import androidx.compose.runtime.Composer

object ColorResources {
    /** colorResource(id), packed as compiled callers hold colours. */
    @JvmStatic
    fun colorResource(composer: Composer?, id: Int): Long = androidx.compose.ui.res.colorResource(id).value.toLong()
}
