package app.cart

/**
 * [BaseActivity.onPermissionsResult] in the form the compiled permission callback ([PermissionResultCallback]) calls
 * it: the launcher's map typed with nullable keys (the permission names, never null).
 */
@Suppress("UNCHECKED_CAST")
fun BaseActivity.onPermissionsResult(permsPermitted: Map<String?, Boolean>, isRequired: Boolean, withSettingAccess: Boolean) =
    onPermissionsResult(permsPermitted as Map<String, Boolean>, isRequired, withSettingAccess)
