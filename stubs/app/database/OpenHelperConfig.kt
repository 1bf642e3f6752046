// Stands in for androidx.sqlite's framework open helper settings (minified as app.database.OpenHelperConfig).
package app.database

import android.content.Context

class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseOpenHelper.Callback,
    val useNoBackupDirectory: Boolean = false,
    val allowDataLossOnRecovery: Boolean = false,
) {
    var writeAheadLoggingEnabled: Boolean = false
}
