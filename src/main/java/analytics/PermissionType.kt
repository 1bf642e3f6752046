package analytics

import converter.PermissionConverter

/** Permissions whose grant or denial is reported with PermissionContext. */
enum class PermissionType {
    UNKNOWN,
    CAMERA,
    MICROPHONE;

    companion object {
        @JvmField
        val converter = PermissionConverter()
    }
}
