// Stands in for androidx.activity.result.ActivityResultCallback under the name app.result.ResultCallback2 (the
// permission launchers' callback, whose one method its implementers name onPermissionsResult): the activity's
// registry calls onActivityResult, which hands the result on.
package app.result

import androidx.activity.result.ActivityResultCallback

interface ResultCallback2<O> : ActivityResultCallback<O> {
    fun onPermissionsResult(permsPermitted: O)

    override fun onActivityResult(result: O) = onPermissionsResult(result)
}
