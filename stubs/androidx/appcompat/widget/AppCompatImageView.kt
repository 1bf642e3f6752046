// Stands in for androidx.appcompat.widget.AppCompatImageView: a platform ImageView.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Unlike appcompat's AppCompatImageView, this applies no srcCompat or tint attributes.
 */
open class AppCompatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
