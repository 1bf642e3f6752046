// Stands in for the payment library's bank account collection launchers under their minified names: for instant debits (h_2) and
// for a US bank account (d_2), each over its activity result registration, with its configuration and publishable key.
package Ue

import androidx.activity.result.ActivityResultLauncher

class h_2(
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
