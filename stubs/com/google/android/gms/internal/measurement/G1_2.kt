// Stand-in for minified helpers that compiled-style Compose calls
// (com.google.android.gms.internal.measurement.G1_2): the string-resource readers and the theme's colours and text styles, and Link's
// verification body (X) and content (P). Other members of
// this minified class stand for other libraries' code.
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.theme.AppColorRoles
import app.theme.LocalAppColors
import app.theme.AppTypography
import app.theme.LocalAppTypography
import androidx.compose.material3.MaterialTheme

object G1_2 {
    /** bundleOf(pairs). */
    @JvmStatic fun b0(vararg pairs: Pair<String, Any?>): android.os.Bundle = android.os.Bundle(pairs.size).apply {
        for ((key, value) in pairs) when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is android.os.Parcelable -> putParcelable(key, value)
            is java.io.Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }

    /** stringResource(id). */
    @JvmStatic fun z0(composer: Composer?, id: Int): String = stringResource(id)
    /** stringResource(id), read in the composition now running. */
    @JvmStatic fun z0(id: Int): String = stringResource(id)
    /** stringResource(id, formatArgs). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun y0(id: Int, formatArgs: Array<out Any?>, composer: Composer?): String = stringResource(id, *(formatArgs as Array<out Any>))
    /** Velocity(x, y), packed as Compose packs it (x's float bits high, y's low). */
    @JvmStatic fun W(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    /** The app's theme colours in force. */
    @JvmStatic fun j0(): ThemeColors = ThemeColors(LocalAppColors.current)
    /** The app's theme colours in force, read with the composer at hand. */
    @JvmStatic fun j0(composer: Composer?): ThemeColors = j0()
    /** The app's text styles in force. */
    @JvmStatic fun m0(): AppTypography = LocalAppTypography.current
    /** The app's text styles in force, read with the composer at hand. */
    @JvmStatic fun m0(composer: Composer?): AppTypography = m0()
    /** A selectable label (compiled form, with composer, changed flags and defaults): [text] recorded with whether it is [selected]. */
    @JvmStatic fun S(text: String, modifier: androidx.compose.ui.t_2?, enabled: Boolean, selected: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        androidx.compose.runtime.UiTree.leaf("Text", text, selected)
    }

    /**
     * A minified composable of a side-swipe navigation: its navigation and label states, the swipe
     * state and the popup's handler. What it draws is unknown; it records itself in the tree with
     * the labels it is given.
     */
    @JvmStatic
    fun M(navState: kotlinx.coroutines.flow.StateFlow<*>, swipeState: Any?, labels: kotlinx.coroutines.flow.StateFlow<*>, popupHandler: Any?,
          modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) {
        androidx.compose.runtime.UiTree.leaf("SideSwipeNav", value = labels.value)
    }

    /**
     * The payment sheet's Link verification body (compiled form): the one-time-code entry for [state] with its code
     * field's [form] and five actions. It is f2_2.N's screen without the modifier and the route, the content that the
     * first commit's app/ui/ThemedContentLambda puts in its dialog surface and app/ui/ScreenContent previews. What it
     * draws is unknown; it records itself in the tree, as f2_2.N does.
     */
    @JvmStatic
    fun X(state: app.ui.VerificationState?, form: app.ui.form.CardFormState?, action1: Any?, action2: Any?, action3: Any?,
          action4: Any?, action5: Any?, composer: Composer?, changed: Int) {
        androidx.compose.runtime.UiTree.leaf("LinkVerificationBody", "Link verification")
    }

    /**
     * Link's verification content (compiled form) for [state], with the focus manager, the keyboard controller, the code
     * field's focus requester, two actions and the context: the first commit's app/ui/DeferredContent kind 1 composes it
     * again. What it draws is unknown; it records itself in the tree, as X and f2_2.N do.
     */
    @JvmStatic
    fun P(state: app.ui.VerificationState?, focusManager: androidx.compose.ui.focus.i_2?, keyboard: androidx.compose.ui.platform.L0_2?,
          focusRequester: androidx.compose.ui.focus.u_2?, action1: Any?, context: android.content.Context?, action2: Any?,
          composer: Composer?, changed: Int) {
        androidx.compose.runtime.UiTree.leaf("LinkVerificationContent", "Link verification")
    }
}

/** The app's theme colours under the names compiled callers read: text, indicator, error text, container, surface and its variant. */
class ThemeColors(colors: AppColorRoles) {
    val g = colors.textPrimary
    val i = colors.indicator
    val n = colors.alertTint
    val z = colors.background
    /** The label and error colours under the names source-style callers read (OnboardingContent): [g] and [n], as the
     *  first commit's identical register header (RegisterFormContent) colours its labels and errors. */
    val labelColor get() = g
    val errorColor get() = n
    /** Surface and surface-variant colours packed as compiled callers pass colours. */
    val surface = colors.surface.value.toLong()
    val surfaceVariant: Long get() = MaterialTheme.colorScheme.surfaceVariant.value.toLong()
}
