// Stands in for appcompat's AppCompatDrawableManager (minified w_2) and its resource manager: drawables by resource id.
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

class w_2 private constructor() {
    /** The resource manager. */
    @JvmField
    val a = ResourceManager()

    class ResourceManager {
        /** getDrawable(context, resId, failIfNotKnown) */
        fun d(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? = context.getDrawable(resId)
    }

    companion object {
        private val instance by lazy { w_2() }

        /** get() */
        @JvmStatic
        fun a(): w_2 = instance
    }
}
