// Stand-in for Stripe Android's PrimaryButton: the sheet's main button view, with the colours and
// shape that the payment code styles it with.
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

open class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The button's views: e is the lock icon. */
    class Views(@JvmField val e: ImageView)

    @JvmField
    val g: Views = Views(ImageView(context).also { addView(it) })

    /** Default background tint. */
    @JvmField
    var a: ColorStateList? = null

    /** Corner radius and border width, in pixels. */
    @JvmField
    var j: Float = 0f

    @JvmField
    var k: Float = 0f

    /** Border colour, success background colour and colour on it. */
    @JvmField
    var l: Int = 0

    @JvmField
    var m: Int = 0

    @JvmField
    var n: Int = 0
}
