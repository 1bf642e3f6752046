package app.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import android.view.View
import android.view.ViewGroup

/**
 * Small helpers shared by the screens: null-safe equality and hashing, short lists and the thread
 * that the main looper runs on.
 */
object UiHelpers {

    /**
     * The Link verification page: the code sent to [account]'s phone (each edit goes to [onCodeChange]),
     * resend and back, and the change of email, which hands on the account's email.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verificationPage(account: accounts.LinkAccount, onCodeChange: Function1<*, *>, onResendCode: () -> Any?, onBack: () -> Any?,
                         onChangeEmail: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Column {
            var code by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.Text("Enter the code sent to ${account.redactedPhoneNumber}")
            androidx.compose.material3.OutlinedTextField(code, { code = it; (onCodeChange as Function1<Any?, Any?>)(it) })
            androidx.compose.material3.TextButton(onClick = { onResendCode() }) { androidx.compose.material3.Text("Resend code") }
            androidx.compose.material3.TextButton(onClick = { (onChangeEmail as Function1<Any?, Any?>)(account.email) }) {
                androidx.compose.material3.Text("Change email ${account.email}")
            }
            androidx.compose.material3.TextButton(onClick = { onBack() }) { androidx.compose.material3.Text("Back") }
        }

    /**
     * Google Pay's compose button (com.google.pay.button's PayButton, not served here; a stand-in), as the first commit's
     * app.payment.AsyncImageContent 0 restarts it: the button for [allowedPaymentMethods] in [theme] and [type], which the
     * pending app.payment.WalletActionLambda 0 builds the button view from (with a corner radius). Pressing it while
     * [enabled] runs [onClick]. Drawn as a plain button, as Stripe's Google Pay button stand-in Ke.d_2.c is;
     * [contentStyle] and [radius] change nothing in it.
     */
    @JvmStatic
    fun googlePayButtonContent(onClick: functions.ClickAction, allowedPaymentMethods: String?, modifier: androidx.compose.ui.Modifier?,
                               theme: app.payment.AppEventType?, type: app.payment.AppConfigSaver?, contentStyle: style.ContentStyle?,
                               radius: Float, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = modifier ?: androidx.compose.ui.Modifier, enabled = enabled) {
            androidx.compose.material3.Text("Google Pay")
        }

    /** The main looper's thread, recorded the first time it is checked. */
    @JvmField
    var loaderThread: Thread? = null

    @JvmStatic
    fun equalsNullable(first: Any?, second: Any?): Boolean =
        if (first == null) second == null else first == second

    /** Folds the hash of [value] (0 for null) into [seed]. */
    @JvmStatic
    fun hashWithSeed(seed: Int, value: Any?): Int = combineHash(seed, value?.hashCode() ?: 0)

    @JvmStatic
    fun combineHash(seed: Int, hash: Int): Int = seed * 37 + hash

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> listOfArgs(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** The child of [view] at [index], or null when there is none. */
    @JvmStatic
    fun childAt(view: ViewGroup, index: Int): View? = view.getChildAt(index)

    /** The RevealSwipe library's RevealSwipe composable in its compiled form (the stand-in app.ui.compose.RevealSwipe). */
    @JvmStatic
    fun animatedContentPanel(modifier: androidx.compose.ui.t_2?, enableSwipe: Boolean, onContentClick: rd.a_2<*>?, onContentLongClick: Function1<*, *>?,
                             onBackgroundStartClick: rd.a_2<*>?, onBackgroundEndClick: rd.a_2<*>?, closeOnContentClick: Boolean,
                             closeOnBackgroundClick: Boolean, shape: androidx.compose.foundation.shape.d_2, alphaEasing: y.z_2?, startColor: Long,
                             endColor: Long, coroutineScope: Dd.y_2?, state: app.ui.compose.RevealState, hiddenContentEnd: rd.e_2<*, *, *, *>?,
                             hiddenContentStart: rd.e_2<*, *, *, *>?, content: f0.c_2, composer: X.m_2, changed: Int, changed1: Int) =
        app.ui.compose.RevealSwipe(modifier, enableSwipe, onContentClick, onContentLongClick, onBackgroundStartClick, onBackgroundEndClick,
            closeOnContentClick, closeOnBackgroundClick, shape, alphaEasing, startColor, endColor, coroutineScope, state, hiddenContentEnd,
            hiddenContentStart, content, composer, changed, changed1)

    /** The RevealSwipe library's BaseRevealSwipe in its compiled form (the stand-in app.ui.compose.BaseRevealSwipe). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bottomSheetContent(modifier: androidx.compose.ui.t_2?, enableSwipe: Boolean, animateBackgroundCardColor: Boolean,
                           shape: androidx.compose.foundation.shape.d_2, alphaEasing: y.z_2?, startColor: Long, endColor: Long,
                           state: app.ui.compose.RevealState, flingBehavior: androidx.compose.foundation.gestures.w0_2?,
                           hiddenContentEnd: rd.e_2<*, *, *, *>?, hiddenContentStart: rd.e_2<*, *, *, *>?, content: f0.c_2,
                           composer: X.m_2, changed: Int, changed1: Int) =
        app.ui.compose.BaseRevealSwipe(modifier, enableSwipe, animateBackgroundCardColor, shape, alphaEasing, startColor, endColor,
            state, flingBehavior, (hiddenContentEnd ?: app.ui.compose.FlingPresets.DefaultSpec) as rd.e_2<Any?, Any?, Any?, Any?>,
            (hiddenContentStart ?: app.ui.compose.FlingPresets.DefaultSpec) as rd.e_2<Any?, Any?, Any?, Any?>) {
            content(it, androidx.compose.runtime.currentComposer, 0)
        }

    /** The payment interactor's content (compiled form), recorded in the Compose stand-in's tree. */
    @JvmStatic
    fun interactorContent(state: interactor.InteractorState, enabled: Boolean, modifier: androidx.compose.ui.Modifier?,
                          composer: compose.Composer, changed: Int, defaults: Int) {
        androidx.compose.runtime.UiTree.leaf("InteractorContent", value = enabled)
    }
}
