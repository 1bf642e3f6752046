// Stands in for androidx.core.app.NotificationCompat: its Builder makes a platform Notification.
package androidx.core.app

import android.app.Notification
import android.content.Context

class NotificationCompat private constructor() {
    open class Builder(private val context: Context, private val channelId: String) {
        private val builder = Notification.Builder(context, channelId)
        private var style: Style? = null
        private var priority = PRIORITY_DEFAULT

        fun setSmallIcon(icon: Int): Builder = apply { builder.setSmallIcon(icon) }

        fun setColor(argb: Int): Builder = apply { builder.setColor(argb) }

        fun setStyle(style: Style?): Builder = apply { this.style = style }

        @Suppress("DEPRECATION")
        fun setPriority(pri: Int): Builder = apply {
            priority = pri
            builder.setPriority(pri)
        }

        fun setContentTitle(title: CharSequence?): Builder = apply { builder.setContentTitle(title) }

        fun setContentText(text: CharSequence?): Builder = apply { builder.setContentText(text) }

        fun build(): Notification {
            style?.platformStyle()?.let { builder.setStyle(it) }
            return builder.build()
        }
    }

    /** A notification style; subclasses give the platform style it stands for. */
    abstract class Style {
        /**
         * A Style that keeps this null adds nothing to the notification built.
         */
        open fun platformStyle(): Notification.Style? = null
    }

    companion object {
        const val PRIORITY_DEFAULT = 0
    }
}
