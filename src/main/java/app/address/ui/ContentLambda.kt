/*
 * A single ComposableLambda whose invoke switches on regeneratedLambdaId and runs one of fifteen
 * bodies, each casting mainArg to the type that body expects. Cases 2, 3, 4, 11 and 12 return a
 * label or string, and the other cases return Unit after emitting content. Most Unit cases first
 * test changedArg and may return early through impl.I() and impl.Z() without rendering anything.
 * The else case handles any other id and wires the AddressElementActivity screen: it sets up the
 * coroutine scope, navigation controller, sheet state, back handler and state callback, then calls
 * activity.e.
 */
package app.address.ui

import address.AddressCallback
import address.AddressElementState
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.animation.I_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.w_2
import androidx.compose.material.g3_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.t_2
import back.BaseEvent
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import compat.KeyHashUpdater
import country.CountryOption
import app.parcelwriter.AddressTextField
import app.flow3.Flow
import form.FormField
import functions.ClickAction
import functions.ComposableLambda
import java.util.Arrays
import labels.LabelHolder
import app.dispatch3.MultiLambda
import models.AddressKind
import models.UiModel
import navhost.BaseLayout
import navigation.Navigator
import node.UiNodeSetters
import app.payment.ui.PaymentUiUtils
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerConstants
import runtime.CoroutineScopeHolder
import runtime.MutableState
import screens.ScreenRenderer
import app.dispatch2.SectionContent
import app.payment.PaymentSheetTopBarState
import app.payment.ProgressIndicator
import app.payment.ScreenContent
import state.CollectAsStateHelper
import app.ui.form.FormattedText
import app.ui.form.ResourceText
import theme.Shapes
import theme.Typographies
import util.MapUtils2

/**
 * regeneratedLambdaId picks the body, and mainArg must be an instance of that body's type, or the
 * cast throws ClassCastException; for example id 0 with a UiModel fails.
 */
class ContentLambda(
    @JvmField val regeneratedLambdaId: Int,
    @JvmField val mainArg: Any?
) : ComposableLambda {
    /**
     * changedArg must be a Number; composerArg must be a Composer, and most bodies also cast it to
     * ComposerImpl.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Values read through impl.T() are compared to this sentinel by identity (===) to decide
        // whether a new value must be built and passed to impl.q0.
        val empty = ComposerConstants.empty
        // Ids 0 to 13 have their own branch; every other id, negatives included, falls to else.
        when (regeneratedLambdaId) {
            0 -> {
                val composer = composerArg as Composer
                // The early return happens only when the low two bits equal 2 and impl.I() is
                // true; for example changedArg 6 (binary 110) has low bits 2, while 3 or 0 always
                // render.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                ScreenRenderer.Render(mainArg as ScreenContent, composer, 0)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                f2_2.I((mainArg as UiModel).content, null, composer, 0)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val impl = composer as ComposerImpl
                // The f0 call here and the r(false) call below run in that order on the only path,
                // so the label read sits between them.
                impl.f0(666084174)
                val label = (mainArg as LabelHolder).label
                impl.r(false)
                return label
            }
            3 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val impl = composer as ComposerImpl
                impl.f0(950061013)
                val classificationLabel: CharSequence? = (mainArg as TextClassification).label
                // label may be null, and Kotlin's toString on a null CharSequence? yields the
                // four-character text "null" instead of throwing.
                val label = classificationLabel.toString()
                impl.r(false)
                return label
            }
            4 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val impl = composer as ComposerImpl
                impl.f0(-1376593684)
                // RemoteAction.title is non-null on Android, so this toString gives the action's
                // visible title.
                val title = (mainArg as RemoteAction).title.toString()
                impl.r(false)
                return title
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                // The icon from z1_2.D is the only content argument; the two trailing integers are
                // passed unchanged.
                w_2.c(z1_2.D((mainArg as AddressKind).icon, composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124)
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                // The modifier is built from t_2.p0 and handed to SectionContent.Content together
                // with the same composer.
                val modifier = c_2.K(t_2.p0, 0.0F, 0.0F, 0.0F, 8.0F, 7)
                (mainArg as SectionContent).Content(composer, modifier)
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                // Nothing is emitted when showTestModeLabel is false, and ProgressIndicator.Show
                // runs only when it is true.
                if ((mainArg as PaymentSheetTopBarState).showTestModeLabel) {
                    ProgressIndicator.Show(composer, 0)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // shouldRun is false only when the low two bits equal 2, for example changed = 2
                // gives false and changed = 1 gives true.
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposerImpl
                // When impl.W returns true this body throws NullPointerException; otherwise it
                // calls impl.Z and returns Unit, so it never emits content.
                if (impl.W(changed and 1, shouldRun)) {
                    throw NullPointerException()
                }
                impl.Z()
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                // Inlined box layout: emits a layout node and runs the wrapped content inside it
                val modifier = N0_2.d(t_2.p0, 1.0F)
                // This case passes true as the second argument to t_2.d, while case 10 passes
                // false with the same alignment value.
                val measurePolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, true)
                // The key hash is read before impl.m() and the modifier step, so it is the value
                // later compared with impl.T().
                val keyHash = ComposeUtils.currentKeyHash(composer)
                val impl = composer as ComposerImpl
                val localMap = impl.m()
                val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                val factory = UiNodeSetters.factory
                // The throw stops node creation whenever impl.B() is null, whatever
                // ComposeUtils.invalidApplier does.
                if (impl.B() == null) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                impl.j0()
                // The factory is handed to impl.l only when impl.Q is true; otherwise impl.t0 runs
                // and no factory is passed.
                if (impl.Q) {
                    impl.l(factory)
                } else {
                    impl.t0()
                }
                // The setters run in a fixed order: measure policy, local map, key hash when
                // needed, then modifier, and all of them before the child content.
                ComposeUtils.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.set(composer, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                // KeyHashUpdater.update runs when impl.Q is true or the stored value differs from
                // keyHash, and not when they already match.
                if (impl.Q || impl.T() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.set(composer, materializedModifier, UiNodeSetters.setModifier)
                (mainArg as ComposableLambda).invoke(composer, 0)
                // r(true) follows the child content, so the node opened above covers everything
                // the wrapped lambda emits.
                impl.r(true)
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                // typography is read but not used later in this branch, while padding is applied
                // to the selected-country text.
                val typography = Typographies.current
                val padding = Shapes.contentPadding()
                val impl = composer as ComposerImpl
                impl.f0(-2084002877)
                val field = mainArg as FormField
                // A new flow is requested from field.selectionFlow only when impl.g(field) returns
                // true or impl.T() gives back the empty sentinel; otherwise the flow returned by
                // impl.T() is reused.
                val fieldChanged = impl.g(field)
                var rememberedFlow = impl.T()
                if (fieldChanged || rememberedFlow === empty) {
                    rememberedFlow = field.selectionFlow()
                    impl.q0(rememberedFlow)
                }
                val selectionFlow = rememberedFlow as Flow<*>
                impl.r(false)
                // The collected value is cast to CountryOption?, so a null selection is allowed,
                // and any other type throws ClassCastException.
                val value = CollectAsStateHelper.collect(selectionFlow, impl, 0).value as CountryOption?
                impl.f0(-2083998922)
                // When no country is selected, no text is emitted, but the f0 and r(false) pair
                // around this block still runs.
                if (value != null) {
                    val label = MapUtils2.resolveText(value, impl)
                    AddressTextField.Text(c_2.F(c_2.K(t_2.p0, 0.0F, 0.0F, 0.0F, 16.0F, 7), padding), label, impl, 0, 0)
                }
                impl.r(false)
                // Inlined box layout around the field content
                val modifier = I_2.a(t_2.p0, null, 3)
                val measurePolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                // This key hash comes from impl.R.hashCode(), whereas case 9 reads it through
                // ComposeUtils.currentKeyHash.
                val keyHash = impl.R.hashCode()
                val localMap = impl.m()
                val materializedModifier = androidx.compose.ui.a_2.d(impl, modifier)
                val factory = UiNodeSetters.factory
                if (impl.B() == null) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(factory)
                } else {
                    impl.t0()
                }
                ComposeUtils.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.set(impl, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (impl.Q || impl.T() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.set(impl, materializedModifier, UiNodeSetters.setModifier)
                // field.Content runs inside the node, after the country text, so the text sits
                // outside the box.
                field.Content(impl)
                impl.r(true)
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val impl = composer as ComposerImpl
                impl.f0(-67320510)
                val mandateLabel = G1_2.y0(
                    R.string.stripe_bacs_confirm_mandate_label,
                    Arrays.copyOf((mainArg as FormattedText).text.args as Array<Any?>, 1), impl
                )
                // If G1_2.y0 returns null, the result becomes an empty string, so this case never
                // returns null.
                val result = mandateLabel ?: ""
                impl.r(false)
                return result
            }
            12 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val impl = composer as ComposerImpl
                impl.f0(-1785165957)
                val resourceText = mainArg as ResourceText
                impl.f0(-956550707)
                var text: String? = null
                val args = resourceText.args
                val resId = resourceText.resId
                // When args is null, text stays null and the result comes from G1_2.z0(impl,
                // resId); a non-null args array is copied in full before it is passed to y0.
                if (args != null) {
                    text = G1_2.y0(resId, Arrays.copyOf(args, args.size), impl)
                }
                impl.r(false)
                // text is also null when y0 returns null, and then z0 supplies the result as well.
                val result = text ?: G1_2.z0(impl, resId)
                impl.r(false)
                return result
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                // The state value must be a String; a null or non-String value makes the cast
                // throw.
                g3_2.b(
                    (mainArg as MutableState<*>).value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                // A new coroutine scope is created and wrapped in a CoroutineScopeHolder only when
                // impl.T() returns the empty sentinel; otherwise the holder that came back from
                // impl.T() is used.
                var rememberedScope = impl.T()
                if (rememberedScope === empty) {
                    val createdScope = ComposeUtils.createCoroutineScope(impl)
                    val holder = CoroutineScopeHolder(createdScope)
                    impl.q0(holder)
                    rememberedScope = holder
                }
                val scope = (rememberedScope as CoroutineScopeHolder).scope
                // An empty Navigator array is passed, so the controller gets no navigators from
                // this call.
                val navController = BaseLayout.rememberController(arrayOf<Navigator>(), impl)
                val activity = mainArg as AddressElementActivity
                // navController is written into the activity on every run that gets past the early
                // return, not only when it is first created.
                AddressElementActivity.f(activity).a.a = navController
                val sheetState = PaymentUiUtils.rememberBottomSheetState(null, impl, 3)
                impl.f0(-897730999)
                // A new AddressCallback is built only when impl.i(activity) is true or the slot is
                // empty; the 4 is passed through unchanged.
                val activityChanged = impl.i(activity)
                var rememberedBackAction = impl.T()
                if (activityChanged || rememberedBackAction === empty) {
                    rememberedBackAction = AddressCallback(activity, 4)
                    impl.q0(rememberedBackAction)
                }
                val backAction = rememberedBackAction as ClickAction
                impl.r(false)
                // The back handler always gets the current backAction, whether it was new or
                // reused on this run.
                BaseEvent.register(0, 1, impl, backAction, false)
                val state = activity.c.value as AddressElementState
                impl.f0(-897727473)
                // The non-short-circuit or makes all three impl.i calls run on every pass, even
                // when an earlier one is already true.
                val inputsChanged = impl.i(scope) or impl.i(sheetState) or impl.i(activity)
                var rememberedCallback = impl.T()
                if (inputsChanged || rememberedCallback === empty) {
                    // The MultiLambda holds the scope, the sheet state and the activity, so it is
                    // rebuilt whenever any of them is reported as changed.
                    rememberedCallback = MultiLambda(scope, sheetState, activity, 9)
                    impl.q0(rememberedCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val callback = rememberedCallback as (Any?) -> Unit
                impl.r(false)
                // The listener's callback is replaced on every run, so the state always holds the
                // callback from the latest pass.
                state.listener.callback = callback
                // activity.e runs last, after the controller, back handler and callback are all in
                // place.
                activity.e(sheetState, navController, impl, 8)
                return Unit
            }
        }
    }
}
