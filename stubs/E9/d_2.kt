// Stands in for the payment library's Logger under its minified name E9.d_2: info (c) and error (b) messages; [a] writes them
// to the platform log.
package E9

import android.util.Log

interface d_2 {
    fun c(message: String)
    fun b(message: String, error: Throwable?)

    companion object {
        @JvmField val a: d_2 = object : d_2 {
            override fun c(message: String) {
                Log.i("StripeSdk", message)
            }

            override fun b(message: String, error: Throwable?) {
                Log.e("StripeSdk", message, error)
            }
        }
    }
}
