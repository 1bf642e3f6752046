/*
 * Packs several unrelated one-argument callbacks into one function object whose invoke branches on
 * caseIndex and casts the six stored values and the argument to what that branch needs. Each
 * public constructor fixes caseIndex and maps its typed parameters onto the six untyped fields in
 * its own order, so the field names don't tell the stored types. Only the first constructor lets
 * the caller choose caseIndex, the only way to reach branches 1 and 3. A wrongly typed value fails
 * with ClassCastException only when invoke runs, not at construction.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.lambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.cart.ui.ListItemAccessor
import app.checkout2.CheckoutLambdas
import app.flow4.validateNumericInput
import app.flow4.FieldState
import app.flow4.PlatformCleanupCoroutine
import app.flow4.StepperProps
import app.flow4.StepperValue
import app.launcher.ResultLauncher
import app.tallatro.nav.AppEndpoint
import app.nav.screens.InstructionsBarsComposable
import app.nav.screens.InstructionsComposable
import app.nav.screens.InstructionsTransitionLambda
import app.nav.screens.PaymentRequest
import app.nav.screens.ScreenContentLambda
import app.ui.ComposeUtils
import app.ui.compose.SlotReceiver
import app.ui.components.ClickHandler
import app.ui.components.MapUtils2
import app.ui.components.ReturnsSectionContent
import app.ui.form.FormState
import app.ui.form.RequestSupplier
import app.ui.list.SelectableListItem
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All public constructors delegate here; a caseIndex with no branch of its own, such as 6, falls
 * through to the text-field branch at the end of invoke.
 */
class ScreenLambda private constructor(
    val caseIndex: Int,
    val primaryCallback: Any?,
    val secondaryCallback: Any?,
    val thirdCallback: Any?,
    val listValue: Any?,
    val stateValue: Any?,
    val secondStateValue: Any?
) : (Any?) -> Any? {
    /**
     * Takes caseIndex from the caller. Branches 1 and 3 both read stateValue and secondStateValue
     * as MutableState, which this signature enforces, while the other four values are checked only
     * by the casts in invoke.
     */
    constructor(
        primaryCallback: Any?,
        secondaryCallback: Any?,
        thirdCallback: Any?,
        listValue: Any?,
        stateValue: MutableState<*>,
        secondStateValue: MutableState<*>,
        caseIndex: Int
    ) : this(caseIndex, primaryCallback, secondaryCallback, thirdCallback, listValue, stateValue, secondStateValue)

    /**
     * Fixes caseIndex 5. The three Function1 parameters share one type, so swapping them at a call
     * site still compiles but changes which callback SelectableListItem receives in each position.
     */
    constructor(
        listValue: List<*>?,
        stateValue: String,
        secondStateValue: List<*>?,
        primaryCallback: Function1<*, *>,
        secondaryCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>
    ) : this(5, primaryCallback, secondaryCallback, thirdCallback, listValue, stateValue, secondStateValue)

    /**
     * Fixes caseIndex 0; branch 0 forwards the scope and the four callbacks to PaymentItemContent
     * in the same order they are declared here.
     */
    constructor(
        primaryCallback: Function1<*, *>,
        secondStateValue: CoroutineScope,
        secondaryCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        listValue: Function1<*, *>,
        stateValue: Function1<*, *>
    ) : this(0, primaryCallback, secondaryCallback, thirdCallback, listValue, stateValue, secondStateValue)

    /**
     * Fixes caseIndex 4; the parameters are declared in a different order from the fields they
     * fill, with thirdCallback second.
     */
    constructor(
        primaryCallback: Function1<*, *>,
        thirdCallback: L0_2,
        secondaryCallback: Function1<*, *>,
        listValue: MutableState<*>,
        stateValue: MutableState<*>,
        secondStateValue: MutableState<*>
    ) : this(4, primaryCallback, secondaryCallback, thirdCallback, listValue, stateValue, secondStateValue)

    /**
     * Fixes caseIndex 2. secondaryCallback is a shared reference whose element branch 2 reads and
     * overwrites on every call, so it must already hold a FieldState before the first invoke.
     */
    constructor(
        secondaryCallback: Ref.ObjectRef<*>,
        secondStateValue: CoroutineScope,
        thirdCallback: ClickHandler,
        listValue: StepperProps,
        primaryCallback: Function1<*, *>,
        stateValue: L0_2
    ) : this(2, primaryCallback, secondaryCallback, thirdCallback, listValue, stateValue, secondStateValue)

    /**
     * Fixes caseIndex 6, which has no branch of its own and is handled by the else branch of
     * invoke.
     */
    constructor(
        secondaryCallback: RequestSupplier,
        primaryCallback: Function1<*, *>,
        thirdCallback: MutableState<*>,
        listValue: MutableState<*>,
        stateValue: MutableState<*>,
        secondStateValue: MutableState<*>
    ) : this(6, primaryCallback, secondaryCallback, thirdCallback, listValue, stateValue, secondStateValue)

    /**
     * Every branch returns Unit except 3 and 4, which return whatever their called function
     * returns.
     */
    override fun invoke(o: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val selectedItem = o as PaymentRequest
                // The content captures the item together with the scope and four callbacks;
                // primaryCallback receives it wrapped in a SlotReceiver, and its own result is
                // dropped.
                val content = PaymentItemContent(
                    selectedItem,
                    secondStateValue as CoroutineScope,
                    secondaryCallback as Function1<*, *>,
                    thirdCallback as Function1<*, *>,
                    listValue as Function1<*, *>,
                    stateValue as Function1<*, *>
                )
                (primaryCallback as (Any?) -> Any?).invoke(
                    SlotReceiver(
                        900402308,
                        content,
                        true
                    )
                )
                Unit
            }
            1 -> {
                // Registers six routes on the builder in a fixed order: overview, permissions,
                // audio, brightness, placement and surroundings. Each call passes two
                // InstructionsTransitionLambda objects on the same activity with different
                // indices, null in the other optional slots and 230 as the last argument.
                val config = o as NavGraphBuilder
                val route = AppEndpoint.VisionTestInstructionsOverview.route
                // Only the activity is cast before the first addScreen call; the navController and
                // the states are cast after it, so a wrongly typed navController throws once the
                // overview route has already been added.
                val nextActivity = primaryCallback as VisionTestInstructionsActivity
                // The index pairs per route are (8, 2), (3, 4), (5, 6), (7, 9), (10, 11) and (0,
                // 1); keep each pair with its route when reordering the registrations.
                val onNext = InstructionsTransitionLambda(nextActivity, 8)
                val h1 = InstructionsTransitionLambda(nextActivity, 2)
                val k = CheckoutLambdas(1, nextActivity)
                MapUtils2.addScreen(
                    config,
                    route,
                    null,
                    onNext,
                    h1,
                    null,
                    null,
                    SlotReceiver(
                        1653212713,
                        k,
                        true
                    ), 230)
                val route2 = AppEndpoint.VisionTestPermissions.route
                val h3 = InstructionsTransitionLambda(nextActivity, 3)
                val h4 = InstructionsTransitionLambda(nextActivity, 4)
                val navController = secondaryCallback as NavHostController
                val firstState = thirdCallback as MutableState<*>
                val secondState = listValue as MutableState<*>
                val thirdState = stateValue as MutableState<*>
                // Because of erasure this cast does not check the element type, so a state holding
                // a non-Boolean fails only when a reader takes its value as Boolean. The same
                // state goes to the permissions, brightness and placement screens, and the
                // permissions screen alone also gets the other three states.
                val fourthState = secondStateValue as MutableState<Boolean>

                val j0 =
                    ScreenContentLambda(nextActivity, navController, firstState, secondState, thirdState, fourthState)

                MapUtils2.addScreen(
                    config,
                    route2,
                    null,
                    h3,
                    h4,
                    null,
                    null,
                    SlotReceiver(
                        12954144,
                        j0,
                        true
                    ), 230)
                val route3 = AppEndpoint.VisionTestInstructionsAudio.route
                val h5 = InstructionsTransitionLambda(nextActivity, 5)
                val h6 = InstructionsTransitionLambda(nextActivity, 6)

                val i0 =
                    InstructionsBarsComposable(navController, nextActivity)

                MapUtils2.addScreen(
                    config,
                    route3,
                    null,
                    h5,
                    h6,
                    null,
                    null,
                    SlotReceiver(
                        2102279073,
                        i0,
                        true
                    ), 230)
                val route4 = AppEndpoint.VisionTestInstructionsBrightness.route
                val h7 = InstructionsTransitionLambda(nextActivity, 7)
                val h8 = InstructionsTransitionLambda(nextActivity, 9)

                // Brightness and placement use the same composable class with the same activity,
                // controller and state, and differ only in the last argument: 1 here and 0 for
                // placement.
                val g0 =
                    InstructionsComposable(
                        nextActivity,
                        navController,
                        fourthState,
                        1
                    )
                MapUtils2.addScreen(
                    config,
                    route4,
                    null,
                    h7,
                    h8,
                    null,
                    null,
                    SlotReceiver(
                        -103363294,
                        g0,
                        true
                    ), 230)
                val route5 = AppEndpoint.VisionTestInstructionsPlacement.route
                val h9 = InstructionsTransitionLambda(nextActivity, 10)
                val h10 = InstructionsTransitionLambda(nextActivity, 11)

                val g02 =
                    InstructionsComposable(
                        nextActivity,
                        navController,
                        fourthState,
                        0
                    )
                MapUtils2.addScreen(
                    config,
                    route5,
                    null,
                    h9,
                    h10,
                    null,
                    null,
                    SlotReceiver(
                        1985961635,
                        g02,
                        true
                    ), 230)
                val route6 = AppEndpoint.VisionTestInstructionsSurroundings.route
                val h11 = InstructionsTransitionLambda(nextActivity, 0)
                val h12 = InstructionsTransitionLambda(nextActivity, 1)
                // Built from the same two values as the audio screen's content, but passed in the
                // opposite order.
                val i1 =
                    InstructionsBarsComposable(
                        nextActivity,
                        navController
                    )
                MapUtils2.addScreen(
                    config,
                    route6,
                    null,
                    h11,
                    h12,
                    null,
                    null,
                    SlotReceiver(
                        -219680732,
                        i1,
                        true
                    ), 230)
                Unit
            }
            2 -> {
                val fieldRef = secondaryCallback as Ref.ObjectRef<Any?>
                // The element must be a non-null FieldState; a null element makes this cast throw.
                // The argument o is not used in this branch.
                val previous = fieldRef.element as FieldState
                val clickHandler = thirdCallback as ClickHandler
                val stepperState = listValue as StepperProps
                val scope = secondStateValue as CoroutineScope
                val out = validateNumericInput(
                    scope,
                    clickHandler,
                    stepperState,
                    null,
                    previous
                )
                // Written back before primaryCallback runs, so the next call reads this result as
                // its previous state.
                fieldRef.element = out
                val result = StepperValue(out)
                (primaryCallback as (Any?) -> Any?).invoke(result)
                val view = stateValue as L0_2
                // launch returns without waiting, so the coroutine built from view and null is
                // started only after primaryCallback has been called and may still be running when
                // invoke returns.
                scope.launch(block = PlatformCleanupCoroutine(view, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            3 -> {
                // A null or non-Boolean argument throws here. In this branch thirdCallback holds a
                // String despite its name.
                val granted = o as Boolean
                val action = thirdCallback as String
                val showLibraryState = stateValue as MutableState<Boolean>
                val openLibraryState = secondStateValue as MutableState<Boolean>
                // All six stored values are cast and passed through together with the permission
                // result.
                CameraInputButtonKt.b(
                    primaryCallback as CameraInputType,
                    secondaryCallback as Context,
                    action,
                    listValue as ResultLauncher,
                    showLibraryState,
                    openLibraryState,
                    granted
                )
            }
            4 -> {
                // thirdCallback holds an L0_2 here, matching the caseIndex 4 constructor, and
                // every state is treated as MutableState<Any?>.
                val speechState = secondStateValue as MutableState<Any?>
                val state = o as SpeechRecognizerState.SpeechState
                MessageComposerKt.o(
                    primaryCallback as (Any?) -> Any?,
                    thirdCallback as L0_2,
                    secondaryCallback as (Any?) -> Any?,
                    listValue as MutableState<Any?>,
                    stateValue as MutableState<Any?>,
                    speechState,
                    state
                )
            }
            5 -> {
                // Adds a header built from stateValue as its title, then adds one entry per
                // element of listValue.
                val scope = o as androidx.compose.foundation.lazy.s_2
                val title = stateValue as String
                val header = ReturnsSectionContent(title, 2)
                androidx.compose.foundation.lazy.s_2.b(scope, null, SlotReceiver(558247153, header, true), 3)
                // With a null listValue only the header is added; an empty list still calls s,
                // with a count of 0.
                val items = listValue as List<*>?
                if (items != null) {
                    val itemSize = items.size
                    val keyFactory = ListItemAccessor(items, 4)
                    val callbackTwo = secondaryCallback as Function1<*, *>
                    val callbackThree = thirdCallback as Function1<*, *>
                    val selected = secondStateValue as List<*>?
                    val callbackOne = primaryCallback as Function1<*, *>
                    val itemContent = SelectableListItem(
                        items,
                        selected,
                        callbackOne,
                        callbackTwo,
                        callbackThree,
                        0
                    )
                    // The scope received as s_2 must also be an i_2, or the cast in the next call
                    // throws after the header has already been added.
                    val slot = SlotReceiver(802480018, itemContent, true)
                    (scope as androidx.compose.foundation.lazy.i_2).s(itemSize, null, keyFactory, slot)
                }
                Unit
            }
            else -> {
                // Handles caseIndex 6 and any index without its own branch; the argument must be a
                // TextFieldValue.
                val value = o as TextFieldValue
                val currentText = value.text
                // formState may be null, but lastTextState must hold a non-null String or the
                // casts below throw. This branch only reads lastTextState and never writes it.
                val formState = (thirdCallback as MutableState<*>).value as FormState?
                val lastTextState = listValue as MutableState<*>
                val hasChanged = ComposeUtils.matches(
                    formState,
                    lastTextState.value as String,
                    currentText
                )

                // Selection and composition are copied when the text equals the last text or
                // matches returned true. For a last text of "12", new text "12" copies them, while
                // "123" with matches false leaves both states unchanged and skips the lookup
                // below.
                if (currentText == lastTextState.value as String || hasChanged) {
                    (stateValue as MutableState<Any?>).value = value.selection
                    (secondStateValue as MutableState<Any?>).value = value.composition
                }

                if (hasChanged) {
                    // A null result from find is ignored, so primaryCallback runs only for a
                    // request that was found.
                    val request = (secondaryCallback as RequestSupplier).find(currentText)
                    if (request != null) {
                        (primaryCallback as (Any?) -> Any?).invoke(request)
                    }
                }

                Unit
            }
        }
}
