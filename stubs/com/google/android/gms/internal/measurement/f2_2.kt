// Stand-in for minified helpers that compiled-style Compose calls
// (com.google.android.gms.internal.measurement.f2_2): painterResource, the payment sheet's RemoveButton (L), a titled section (J), Link screens (N, M). Other members of this
// minified class stand for other code; data classes extend it (open, helpers in the companion).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.painterResource

open class f2_2 {
    companion object {
        /** The payment sheet's RemoveButton: [label] in [color], disabled unless [enabled], a progress indicator instead while [showProgress]. */
        @JvmStatic fun L(label: strings.CountryOption, color: Long, enabled: Boolean, showProgress: Boolean, onRemove: Function0<*>, composer: Composer?, changed: Int) {
            if (showProgress) {
                androidx.compose.material3.CircularProgressIndicator()
            } else {
                androidx.compose.material3.TextButton({ onRemove.invoke() }, enabled = enabled) {
                    androidx.compose.material3.Text(strings.Resolvers.resolve(label, composer!!), color = androidx.compose.ui.graphics.Color(color.toULong()))
                }
            }
        }

        /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows), from API 30. */
        @JvmStatic fun o0(window: android.view.Window, decorFitsSystemWindows: Boolean) {
            if (android.os.Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        }

        /** A titled section (compiled form): [title] and [text] as text lines, then its [content]. */
        @JvmStatic fun J(title: String?, text: String?, reply: Any?, label: String?, items: List<*>?, onChange: Function1<*, *>?, onClick: Any?,
                         content: Any?, modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int, defaults: Int) {
            androidx.compose.runtime.UiTree.open("Column", title)
            if (title != null) androidx.compose.runtime.UiTree.leaf("Text", title)
            if (text != null) androidx.compose.runtime.UiTree.leaf("Text", text)
            // A reply holding an image's bytes (the return's QR code) shows the image.
            ((reply as? com.velrevex.tallatro.model.api.ApiReply.OnSuccessNext<*>)?.value as? ByteArray)?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
                ?.let { androidx.compose.foundation.Image(androidx.compose.ui.graphics.AndroidImageBitmap(it), label) }
            (content as? functions.ComposableLambda)?.invoke(composer, 0)
            androidx.compose.runtime.UiTree.close()
        }

        /** The payment sheet's Link verification screen (compiled form): recorded in the tree under its name. */
        @JvmStatic fun N(modifier: androidx.compose.ui.t_2?, state: app.ui.VerificationState?, form: app.ui.form.CardFormState?, route: route.LinkScreenRoute?,
                         onBack: Any?, onChangeEmail: Any?, onLogout: Any?, onResend: Any?, onFocus: Any?, composer: Composer?, changed: Int) {
            androidx.compose.runtime.UiTree.leaf("LinkVerification", "Link verification")
        }

        /**
         * A Link screen (compiled form) for the signed-in [account] under [route], with three actions and a one-value
         * callback: the first commit's app/ui/DeferredContent kind 2 composes it again. What it draws is unknown; it
         * records itself in the tree, as N does.
         */
        @JvmStatic fun M(modifier: androidx.compose.ui.t_2?, account: accounts.LinkAccount?, route: route.LinkScreenRoute?, action1: Any?,
                         action2: Any?, action3: Any?, onValue: Function1<*, *>?, composer: Composer?, changed: Int) {
            androidx.compose.runtime.UiTree.leaf("LinkAccountScreen")
        }

        /** painterResource(id). */
        @JvmStatic fun v0(composer: Composer?, id: Int): Painter = painterResource(id)

        /** A text line (the address element's heading): [text] with [modifier]. */
        @JvmStatic fun I(text: String, modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) =
            androidx.compose.material3.Text(text, modifier.asModifier())

        /** An ISO-8601 timestamp (2024-01-10T18:30:00Z, or the date alone) as the app shows dates, "Jan 10, 2024"; other text is returned as given. */
        @JvmStatic fun b0(timestamp: String): String =
            runCatching { app.auth2.dateFormat.format(java.sql.Date.valueOf(timestamp.take(10))) }.getOrDefault(timestamp)

        /** OkHttp's CacheControl.parse(headers) (its companion's), as app.network.LazyResponseValue reads a request's cache control. */
        @JvmStatic fun j0(headers: app.network.RequestHeaders): okhttp3.CacheControl = okhttp3.CacheControl.parse(headers.value)

        /** An ISO-8601 instant (2024-01-10T18:30:00Z) as a shipping update's date and time, "Jan 10, 2024 6:30 PM"; a date alone as [b0] gives it. */
        @JvmStatic fun a0(timestamp: String): String =
            runCatching { java.text.SimpleDateFormat("MMM dd, yyyy h:mm a", util.localeDefault).format(java.util.Date.from(java.time.OffsetDateTime.parse(timestamp).toInstant())) }
                .getOrElse { b0(timestamp) }
    }
}
