/*
 * Callback with three behaviours chosen by the constructor used. Kind 0 builds a PayButton from
 * theme, type, corner radius and allowed payment methods, and kind 1 records read levels for
 * values read during a derived state calculation. Kind 2 moves focus with argument 1 a number of
 * times computed by the form's field config. Each constructor maps its arguments onto the shared
 * cornerRadius, first, second and allowedPaymentMethods fields, so those names fit only kind 0,
 * and invoke casts its argument and the fields to the types its kind expects.
 */
package app.payment

import android.content.Context
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.ui.focus.FocusManager
import app.ui.focus.FocusHelpers
import app.ui.form.CardFormState
import com.google.android.gms.dynamite.`DynamiteModule$LoadingException`
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton

internal class WalletActionLambda private constructor(
    private val kind: Int,
    private val cornerRadius: Int,
    private val first: Any?,
    private val second: Any?,
    private val allowedPaymentMethods: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 0 keeps the theme in first and the button type in second.
     */
    constructor(theme: AppEventType, buttonType: AppConfigSaver, cornerRadius: Int, allowedPaymentMethods: String?) :
        this(0, cornerRadius, theme, buttonType, allowedPaymentMethods)

    /**
     * Kind 1 keeps baseLevel in cornerRadius, the derived state in first, the nesting reference in
     * second and the level map in allowedPaymentMethods.
     */
    constructor(derivedState: X.C_2, nestingRef: f0.e_2, readLevels: w.D_2, baseLevel: Int) :
        this(1, baseLevel, derivedState, nestingRef, readLevels)

    /**
     * Kind 2 keeps the field index in cornerRadius, the form state in first, the focus manager in
     * second and previousText in allowedPaymentMethods.
     */
    constructor(previousText: String, formState: CardFormState, index: Int, focusManager: FocusManager) :
        this(2, index, formState, focusManager, previousText)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val ctx = p1 as Context
                val button = PayButton(ctx, null)
                val builder = ButtonOptions.f1()
                val theme = (first as AppEventType).value
                val newOptions = builder.a as ButtonOptions
                newOptions.b = theme
                val buttonType = (second as AppConfigSaver).value
                newOptions.a = buttonType
                val cornerR = cornerRadius
                newOptions.c = cornerR
                val allowedMethods = allowedPaymentMethods as String?
                newOptions.d = allowedMethods
                // Options are copied onto the button's own ButtonOptions: type and theme only when
                // non-zero, corner radius always, allowed methods only when non-null, so zero or
                // null leaves the button's current value.
                val currOpts = button.b.a as ButtonOptions
                if (buttonType != 0) {
                    currOpts.a = buttonType
                }
                if (theme != 0) {
                    currOpts.b = theme
                }
                currOpts.c = cornerR
                if (allowedMethods != null) {
                    currOpts.d = allowedMethods
                }
                // In edit mode no view is built, and the options go straight to button.a.
                if (!button.isInEditMode()) {
                    button.removeAllViews()
                    val buttonOptions = currOpts as ButtonOptions
                    val context = button.getContext()
                    var buttonView: View? = null
                    // The view is built only when u6.e_2.d.b returns 0 for the given number;
                    // otherwise button.a takes the options and the outdated-services message is
                    // logged.
                    if (u6.e_2.d.b(context, 232100000) == 0) {
                        // An empty or null allowedPaymentMethods logs an error and leaves the
                        // button with no child view.
                        if (TextUtils.isEmpty(buttonOptions.d)) {
                            Log.e("PayButton", "Failed to create buttonView: allowedPaymentMethods cannot be empty.")
                        } else {
                            val context2 = button.getContext()
                            z6.y_2.g(context2)
                            try {
                                // A failure to load the wallet_dynamite module here is rethrown as
                                // IllegalStateException, while the same exception from the inner
                                // lookup is only logged.
                                val dm = H6.c_2.c(
                                    context2,
                                    H6.c_2.b,
                                    "com.google.android.gms.wallet_dynamite"
                                )
                                try {
                                    val createErrorOnInvocation = dm.b("com.google.android.gms.wallet.dynamite.PayButtonCreatorChimeraImpl")
                                    var payButtonCreator: h7.c_2? = null
                                    // A local implementation of the creator interface is used
                                    // directly; otherwise the binder is wrapped in h7.c_2 with the
                                    // interface descriptor, and a null binder leaves the creator
                                    // null, which is logged below.
                                    if (createErrorOnInvocation != null) {
                                        val querying = createErrorOnInvocation.queryLocalInterface("com.google.android.gms.wallet.button.IPayButtonCreator")
                                        if (querying is h7.c_2) {
                                            payButtonCreator = querying
                                        } else {
                                            payButtonCreator = h7.c_2(
                                                createErrorOnInvocation,
                                                "com.google.android.gms.wallet.button.IPayButtonCreator",
                                                2
                                            )
                                        }
                                    }
                                    if (payButtonCreator == null) {
                                        Log.e("PayButtonProxy", "Failed to get the actual PayButtonCreatorChimeraImpl.")
                                    } else {
                                        // The creator receives both the module's context and the
                                        // button's context wrapped by G6.b_2, and its result is
                                        // unwrapped with Q into the view.
                                        val contexts = arrayOf<Context>(dm.a, context2)
                                        buttonView = G6.b_2.Q(payButtonCreator.U(G6.b_2(contexts), buttonOptions)) as View?
                                    }
                                } catch (e: RemoteException) {
                                    Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e)
                                } catch (e: `DynamiteModule$LoadingException`) {
                                    Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e)
                                }

                                // button.c is set even when creation failed; only a non-null view
                                // is added as a child and gets the button as its click listener.
                                button.c = buttonView
                                if (buttonView == null) {
                                    Log.e("PayButton", "Failed to create buttonView")
                                } else {
                                    button.addView(buttonView)
                                    val buttonView2 = button.c
                                    buttonView2.setOnClickListener(button)
                                }
                            } catch (e: `DynamiteModule$LoadingException`) {
                                throw IllegalStateException(e)
                            }
                        }
                    } else {
                        button.a(buttonOptions)
                        Log.e("PayButton", "Failed to create latest buttonView: Google Play Services version is outdated.")
                    }
                } else {
                    button.a(currOpts)
                }
                return button
            }
            1 -> {
                // A calculation that reads its own derived state is rejected, and values that are
                // not h0.t_2 are ignored.
                if (p1 === first) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                } else {
                    if (p1 is h0.t_2) {
                        // The level is second's a minus baseLevel, and the map keeps the smaller
                        // of it and any stored level; Int.MAX_VALUE is used when p1 has no entry,
                        // so the new level is stored. Example: an a of 5 with base 2 gives 3; a
                        // stored 1 stays 1, and no entry stores 3.
                        val i = (second as f0.e_2).a - cornerRadius
                        val map = allowedPaymentMethods as w.D_2
                        val min = map.d(p1)
                        val value = if (min >= 0) map.c[min] else Int.MAX_VALUE
                        map.h(Math.min(i, value), p1)
                    }
                }
                return Unit
            }
            else -> {
                val content = p1 as M0.y_2
                // The first character of the new text is dropped only when Ad.q.w0 is false for
                // both previousText and the new text; in every other case the text is passed
                // unchanged.
                val maybeMatch = Ad.q.w0(allowedPaymentMethods as String)
                val stateValue = content.a
                val countryCode = stateValue.b
                val matcherInput = countryCode
                val matcherInputSlice = if (!maybeMatch && !Ad.q.w0(matcherInput)) {
                        matcherInput.substring(1)
                    } else matcherInput
                // advanceCount gets the field index and the text, and its result is the bound of
                // the range iterated below.
                val range = (first as CardFormState).fieldConfig.advanceCount(cornerRadius, matcherInputSlice)
                val iter = Qe.h_2.n0(0, range).iterator()
                // Move focus once per step reported by the form
                while (true) {
                    val hasNext = (iter as xd.f_2).c
                    if (!hasNext) break
                    (iter as dd.v_2).a()
                    // Focus moves with argument 1 on each pass, and the loop ends when the
                    // iterator's c flag is false.
                    FocusHelpers.moveFocus(second as FocusManager, 1)
                }
                return Unit
            }
        }
    }
}
