// Stands in for a minified NotificationCompat style (m1.l_2): a style with no content of its own, the platform's decorated standard look.
package m1

import android.app.Notification
import androidx.core.app.NotificationCompat

class l_2(@Suppress("unused") private val kind: Int) : NotificationCompat.Style() {
    override fun platformStyle(): Notification.Style = Notification.DecoratedCustomViewStyle()
}
