// Stand-in for Stripe Android's StripeEditText: a text field that passes focus changes on to every
// listener added to it and shows its error on request.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

open class StripeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EditText(context, attrs) {
    /** Listeners added to this field, told of each focus change. */
    @JvmField
    val s: ArrayList<View.OnFocusChangeListener> = ArrayList()

    /** The listener set from outside, told last. */
    @JvmField
    var t: View.OnFocusChangeListener? = null

    private var showError: Boolean = false

    val shouldShowError: Boolean get() = showError

    var errorMessage: String? = null

    fun getParentOnFocusChangeListener(): View.OnFocusChangeListener? = t

    fun setShouldShowError(show: Boolean) {
        showError = show
        error = if (show) errorMessage ?: "" else null
    }
}

open class CardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StripeEditText(context, attrs) {
    /** Whether the card brand choice (CBC) is offered. */
    @JvmField
    var I: Boolean = false

    /** Told of each focus change of the field, on the main dispatcher. */
    @JvmField
    var K: (Boolean) -> Unit = {}

    var cardBrand: cardbrands.AddressKind = cardbrands.AddressKind.Unknown
        private set
    var implicitCardBrandForCbc: cardbrands.AddressKind = cardbrands.AddressKind.Unknown
        private set
    var possibleCardBrands: List<*> = emptyList<Any>()
        private set

    fun `setCardBrand$payments_core_release`(brand: cardbrands.AddressKind) { cardBrand = brand }
    fun `setImplicitCardBrandForCbc$payments_core_release`(brand: cardbrands.AddressKind) { implicitCardBrandForCbc = brand }
    fun `setPossibleCardBrands$payments_core_release`(brands: List<*>) { possibleCardBrands = brands }

    /** Finds the account ranges of the number typed in this field. */
    val accountRangeService: cardbrands.AccountRangeService = cardbrands.AccountRangeService()

    init {
        addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) { accountRangeService.onNumberChanged(s?.toString().orEmpty()) }
        })
    }

    companion object {
        /** updateLengthFilter: the stand-in's field takes any length, so there is no filter to update. */
        @JvmStatic fun f(editText: CardNumberEditText) {}
    }
}

open class CvcEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StripeEditText(context, attrs)

open class ExpiryDateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StripeEditText(context, attrs) {
    /** Set once the entered date is complete and valid. */
    @JvmField
    var w: Boolean = false
}
