// Stands in for androidx.core.content.ContextCompat: the platform's permission check.
package androidx.core.content

import android.content.Context
import android.os.Process

open class ContextCompat protected constructor() {
    companion object {
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int =
            context.checkPermission(permission, Process.myPid(), Process.myUid())
    }
}
