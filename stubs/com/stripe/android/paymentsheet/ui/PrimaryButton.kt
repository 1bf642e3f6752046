// Stand-in for Stripe Android's PrimaryButton: the sheet's main button view, with the colours and
// shape that the payment code styles it with.
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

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

    /** The button's state: ready, processing, or finishing (null leaves it as it is drawn by default). */
    var state: Lb.u1? = null
        private set

    /** updateState: ready enables the button, processing disables it, finishing runs its completion. */
    fun c(state: Lb.u1?) {
        this.state = state
        isEnabled = state !is Lb.t1_2
        if (state is Lb.r1_2) state.onComplete?.invoke()
    }

    /** The label's view. */
    private val label = TextView(context).also { addView(it) }

    /** updateUiState: shows the state's label and lock icon, takes its click handler and enabled flag (null changes nothing). */
    internal fun d(uiState: app.payment.ButtonUiState?) {
        if (uiState == null) return
        label.text = uiState.label.resolve(context)
        setOnClickListener { uiState.onClick() }
        isEnabled = uiState.enabled
        g.e.visibility = if (uiState.lockVisible) VISIBLE else GONE
    }
}
