// Stand-in for Play services' Google Pay button (play-services-wallet): a frame that holds the
// button view built for its options and passes clicks on that view to its own click listener.
package com.google.android.gms.wallet.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The button's options: a button type, b theme, c corner radius, d allowed payment methods (JSON). */
class ButtonOptions(marker: Int) {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: String? = null

    /** Builds options; a holds the options being built. */
    class Builder internal constructor() {
        @JvmField val a: ButtonOptions = ButtonOptions(0)

        fun build(): ButtonOptions = a
    }

    companion object {
        @JvmStatic
        fun f1(): Builder = Builder()
    }
}

open class PayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), View.OnClickListener {
    /** The options the button was last built with. */
    @JvmField
    val b: ButtonOptions.Builder = ButtonOptions.f1()

    /** The button view inside the frame, if one was built. */
    @JvmField
    var c: View? = null

    private var listener: View.OnClickListener? = null

    override fun setOnClickListener(l: View.OnClickListener?) {
        listener = l
    }

    override fun onClick(v: View?) {
        listener?.onClick(this)
    }

    /** Builds the plain button view for [options] in place of the current one. */
    fun a(options: ButtonOptions) {
        removeAllViews()
        val button = View(context).apply {
            isClickable = true
            isEnabled = !options.d.isNullOrEmpty()
            setOnClickListener(this@PayButton)
        }
        c = button
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
