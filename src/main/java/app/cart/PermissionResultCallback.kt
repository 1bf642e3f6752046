/*
 * Forwards a permission result map to BaseActivity.onPermissionsResult, with the variant fixing
 * the two flags: variant 0 passes false, false; variant 1 passes false, true; any other variant
 * passes true, true.
 */
package app.cart

import app.result.ResultCallback2

class PermissionResultCallback(private val activity: BaseActivity, private val variant: Int) : ResultCallback2<Map<String?, Boolean>> {

    override fun onPermissionsResult(permsPermitted: Map<String?, Boolean>) {
        when (variant) {
            0 -> {
                activity.onPermissionsResult(permsPermitted, false, false)
            }
            1 -> {
                activity.onPermissionsResult(permsPermitted, false, true)
            }
            else -> {
                activity.onPermissionsResult(permsPermitted, true, true)
            }
        }
    }
}
