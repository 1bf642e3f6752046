// Stands in for a compiled composable under the minified name I4.a_2: h draws the vision test's overview step
// (VisionScreeningScreens.PermissionsScreen), whose button runs the given action.
package I4

import androidx.compose.runtime.Composer
import app.eyecare.screens.VisionScreeningScreens

object a_2 {
    @JvmStatic
    fun h(goToPermissions: () -> Unit, composer: Composer, changed: Int) = VisionScreeningScreens.PermissionsScreen(goToPermissions)
}
