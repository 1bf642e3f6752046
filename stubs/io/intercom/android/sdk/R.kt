// Stand-in for the Intercom Android SDK's resource class: its drawables, merged into the app's
// resources as a library's are.
package io.intercom.android.sdk

object R {
    object drawable {
        @JvmField
        val intercom_ic_camera = com.velrevex.tallatro.R.drawable.intercom_ic_camera

        @JvmField
        val intercom_ic_gallery = com.velrevex.tallatro.R.drawable.intercom_ic_gallery
    }
}
