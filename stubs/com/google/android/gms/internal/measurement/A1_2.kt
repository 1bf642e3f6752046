// Stands in for androidx.navigation's navOptions { } builder function under its minified name A1_2.O,
// androidx.viewbinding's ViewBindings.findChildViewById (w), price formatters (c0, b0), an image decoded from a content URI (d0), Int.sp (H), password field checks (e0, q);
// the payment SDK's fraud-detection data store (a; refreshed by its b), the payment sheet's PrimaryButton composable (b);
// the reader strength guide's texts (d); Compose UI's VelocityTracker.addPointerInputChange (f); as a class, androidx.biometric's BiometricPrompt.AuthenticationCallback (Q failed, P error, R succeeded; each does nothing unless overridden).
package com.google.android.gms.internal.measurement

import android.view.View
import androidx.compose.ui.asModifier
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

open class A1_2 {
    open fun Q() {}

    open fun P(errString: CharSequence) {}

    open fun R(result: app.auth.AuthenticationResult) {}

    companion object {
    /** VelocityTracker.addPointerInputChange: a pressed change adds its position to both axes at its time, a fresh press starts over. */
    @JvmStatic fun f(tracker: W6.l_2, change: androidx.compose.ui.input.pointer.PointerInputChange, offset: Long) {
        if (change.pressed && !change.previousPressed) {
            tracker.b.d.fill(null)
            tracker.c.d.fill(null)
        }
        val position = change.position
        tracker.b.a(change.uptimeMillis, position.x)
        tracker.c.a(change.uptimeMillis, position.y)
        tracker.a = change.uptimeMillis
    }
    /** The reader strength guide's texts (three titled paragraphs, then the disclaimer) under [modifier], in the compiled form. */
    @JvmStatic fun d(modifier: androidx.compose.ui.t_2?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        androidx.compose.foundation.layout.Column((modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)) {
            listOf(
                com.velrevex.tallatro.R.string.reader_strength_title_1 to com.velrevex.tallatro.R.string.reader_strength_description_1,
                com.velrevex.tallatro.R.string.reader_strength_title_2 to com.velrevex.tallatro.R.string.reader_strength_description_2,
                com.velrevex.tallatro.R.string.reader_strength_title_3 to com.velrevex.tallatro.R.string.reader_strength_description_3,
            ).forEach { (title, text) ->
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(title))
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(text))
            }
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velrevex.tallatro.R.string.reader_strength_disclaimer))
        }

    /** The payment SDK's fraud-detection data store for [context], working on [workContext]. */
    @JvmStatic fun a(context: android.content.Context, workContext: kotlin.coroutines.CoroutineContext): FraudDetectionData =
        FraudDetectionData(context, workContext)

    /** The payment sheet's PrimaryButton composable: [label] on a button, disabled and showing progress while [isLoading]; [displayLockIcon] is left at its default. */
    @JvmStatic fun b(label: String, enabled: Boolean, onClick: Function0<*>, modifier: androidx.compose.ui.t_2?, isLoading: Boolean, displayLockIcon: Boolean,
        composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        androidx.compose.material3.Button({ onClick.invoke() }, modifier.asModifier(), enabled = enabled && !isLoading) {
            if (isLoading) androidx.compose.material3.CircularProgressIndicator() else androidx.compose.material3.Text(label)
        }

    /** navOptions(optionsBuilder). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun O(optionsBuilder: Function1<*, *>): NavOptions =
        NavOptionsBuilder().apply { (optionsBuilder as Function1<NavOptionsBuilder, Any?>)(this) }.build()

    /** ViewBindings.findChildViewById: the direct child of [rootView] with [id], else a deeper one, else null. */
    @JvmStatic fun w(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    /** The image at [uri] decoded through the content resolver, or null when it can't be opened or decoded. */
    @JvmStatic fun d0(context: android.content.Context, uri: android.net.Uri): androidx.compose.ui.graphics.AndroidImageBitmap? =
        try {
            context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
                ?.let { androidx.compose.ui.graphics.AndroidImageBitmap(it) }
        } catch (e: java.io.IOException) {
            null
        }

    /** An amount as US currency text, as the cart shows prices ([formatMoney]). */
    @JvmStatic fun c0(amount: BigDecimal): String = amount.formatMoney()

    /** An amount as currency text of [locale]. */
    @JvmStatic fun b0(amount: BigDecimal, locale: Locale): String = NumberFormat.getCurrencyInstance(locale).format(amount)

    /** [value].sp as compiled callers hold it: type 1 (sp) in bits 32..39, the float value in the low 32 bits. */
    /** dimensionResource(id), in dp. */
    @JvmStatic fun t(composer: androidx.compose.runtime.Composer, id: Int): Float = androidx.compose.ui.res.dimensionResource(id).value

    /** TextUnit of [type] (bits 32..39) and [value] (low 32 bits), packed. */
    @JvmStatic fun S(type: Long, value: Float): Long = type or (value.toBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun H(value: Int): Long = (1L shl 32) or (value.toFloat().toBits().toLong() and 0xFFFFFFFFL)

    /** A password field's typed value cut to the field's maximum length: a copy of [field] holding it. */
    @JvmStatic fun e0(field: app.flow4.FieldState, value: String): app.flow4.FieldState =
        field.copy(text = androidx.compose.ui.text.input.TextFieldValue(value.take(field.maxLength)))

    /**
     * The confirming password field re-checked: a copy of [field] holding [text], valid and with its
     * one passed hint when [text] equals the text of [other], else invalid with that hint failed.
     */
    @JvmStatic fun q(field: app.flow4.FieldState, context: android.content.Context, other: app.flow4.FieldState, text: String): app.flow4.FieldState =
        field.copy(text = androidx.compose.ui.text.input.TextFieldValue(text)).also {
            it.hints.clear()
            it.isValid = other.text.text == text
            it.hints.add(Pair(it.isValid, context.getString(com.velrevex.tallatro.R.string.acc_s_pwd_matches)))
        }
}
}

/** The payment SDK's fraud-detection data store; b() refreshes it, and the stand-in keeps no such data. */
class FraudDetectionData(val context: android.content.Context, val workContext: kotlin.coroutines.CoroutineContext) {
    fun b() {}
}
