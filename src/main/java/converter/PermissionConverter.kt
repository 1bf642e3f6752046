package converter

import analytics.PermissionType

/** Maps an Android permission name (a key of a permission request's result) to a PermissionType. */
open class PermissionConverter {
    companion object {
        @JvmStatic
        fun fromKey(key: String?): PermissionType =
            when (key) {
                "android.permission.CAMERA" -> PermissionType.CAMERA
                "android.permission.RECORD_AUDIO" -> PermissionType.MICROPHONE
                else -> PermissionType.UNKNOWN
            }
    }
}
