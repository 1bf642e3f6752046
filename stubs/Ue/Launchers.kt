// Stands in for the payment library's bank account collection launchers under their minified names: for instant debits (h_2) and
// for a US bank account (d_2), each over its activity result registration, with its configuration and publishable key.
// The instant debits launcher's class is InstantDebitsLauncher, built by h_2(...); the class name h_2 is Compose's input
// method manager (InputMethodManager.kt).
package Ue

import androidx.activity.result.ActivityResultLauncher

class InstantDebitsLauncher(
    @JvmField val registration: ActivityResultLauncher<Any?>,
    @JvmField val configuration: Any?,
    @JvmField val publishableKey: String?,
    mask: Int,
) : gb.e_2 {
    override fun b() = registration.unregister()
}

class d_2(
    @JvmField val registration: ActivityResultLauncher<Any?>,
    @JvmField val publishableKey: String?,
    @JvmField val configuration: Any?,
    mask: Int,
) : gb.e_2 {
    override fun b() = registration.unregister()
}

/** The instant debits launcher, as compiled callers build it. */
fun h_2(registration: ActivityResultLauncher<Any?>, configuration: Any?, publishableKey: String?, mask: Int) =
    InstantDebitsLauncher(registration, configuration, publishableKey, mask)
