/*
 * Packs thirty unrelated one-argument callbacks into one class: kind picks the branch in invoke,
 * first and second hold the values each branch captured, and p1 is the argument supplied at call
 * time. The branches build lazy list content, flip toggles, set navigation options, move a
 * lifecycle observer, parse payment methods, register animations, report autofill focus and look
 * up URL annotations. Several branches that register something return a DisposeCallback built over
 * the same pair of objects. Each branch casts first, second and p1 to its own types, so a kind
 * paired with the wrong values fails with a ClassCastException only when invoke runs.
 */
package app.checkout.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.C_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.g_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import animation.AnimatedTransition
import animation.AnimationEntry
import animation.AnimationHandle
import animation.AnimationRegistration
import animation.TransitionAnimation
import animation.TransitionLauncher
import animation.TransitionSpec
import autofill.AndroidAutofill
import autofill.Autofill
import autofill.AutofillNode
import challenge.ChallengeResultHandler
import com.velrevex.tallatro.model.v2.Product
import com.google.android.gms.internal.measurement.z1_2
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import composables.TrackedComposableLambda
import config.ApiClientFactory
import config.KeyConfig
import di.InstanceProvider
import effects.DisposeCallback
import fields.FormViewModel
import fields.TextFieldController
import host.ActivityStarterHost
import hostdeps.HostDependencies
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import launchers.LauncherRegistry
import listkeys.ArrayItemLambda
import lists.ContentTypeLambda
import nav.Destination
import nav.DestinationGraph
import nav.NavOptionsScope
import app.navigation.NavigationController
import nav.PopUpOptions
import navhost.EmptyDisposableResult
import navtools.DestinationHierarchy
import options.SelectableOption
import org.json.JSONObject
import paymentloading.PaymentMethodLoader
import paymentmodels.PaymentState
import paymentparsing.JsonModelParser
import paymentpayloads.PaymentMethodPayload
import paymentresults.PaymentResultState
import paymentresults.SelectedPaymentMethod
import prefs.MutablePrefs
import products.ListState
import products.ProductTextAction
import richtext.AnnotatedText
import routing.LayoutStateListener
import routing.NavigationRequest
import routing.PopTarget
import rows.OptionRowContent
import settings.PreferenceStore
import sheets.SheetViewModel
import starters.HostStarter
import starters.LauncherStarter
import stripeargs.ChallengeArgs
import threeds.ChallengeOutcome
import toggles.DualToggleViewModel
import toggles.SingleToggleViewModel

/**
 * Shared implementation of several one-argument callbacks; [kind] selects the body to run.
 */
class DispatchingLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Lets a function be captured as the second value; it is stored as Any? and cast back to
     * Function1 or Function2 by the branch that uses it.
     */
    constructor(kind: Int, first: Any?, function: Function1<*, *>) : this(kind, first, function as Any?)

    /**
     * Fixes kind at 20, keeping the request as first and the controller as second.
     */
    constructor(request: NavigationRequest, controller: NavigationController, label: String?) : this(20, request, controller)

    /**
     * Most branches return Unit, but some return a DisposeCallback, a Job, a built object or, for
     * kind 12, null, so the caller must expect the type that its kind produces.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Emits one lazy item per entry in the list state's items, with no key function; the same
        // list goes to both the content-type lambda and the item-content lambda, so both read the
        // same entry for each index.
        0 -> {
            val scope = p1 as LazyListScope
            val items = (first as ListState).items
            val size = items.size
            val contentType = ContentTypeLambda(items, 3)
            val onItem = second as Function1<*, *>
            val itemContent = ItemContentLambda(1, items, onItem)
            scope.items(size, null, contentType, TrackedComposableLambda(802480018, itemContent, true))
            Unit
        }
        // Sets the overlay flag to the opposite of the captured MutableState, not of the view
        // model's own flag; for example, a captured false sets isOverlayVisible to true.
        1 -> {
            val toggled = !(second as MutableState<Boolean>).value
            (first as DualToggleViewModel).isOverlayVisible.value = toggled
            Unit
        }
        // Follows the same pattern as kind 1, but writes isToggled on the single-toggle view
        // model.
        2 -> {
            val toggled = !(second as MutableState<Boolean>).value
            (first as SingleToggleViewModel).isToggled.value = toggled
            Unit
        }
        // Passes the typed text along with the captured answer and change callback, and returns
        // whatever that call returns.
        3 -> {
            val onAnswerChange = second as Function1<*, *>
            val text = p1 as String
            MultipleChoiceQuestionKt.f(first as Answer, onAnswerChange, text)
        }
        // Always clears the enter and exit animations, and adds pop-up settings only for a graph
        // destination.
        4 -> {
            val scope = p1 as NavOptionsScope
            val options = scope.options
            options.enterAnimation = 0
            options.exitAnimation = 0
            val destination = first as Destination
            if (destination is DestinationGraph) {
                val controller = second as NavigationController
                // Pops up to the graph's start only when no destination in this hierarchy is the current destination's parent
                if (DestinationHierarchy.of(destination).none { it == controller.impl.currentDestination()?.parent }) {
                    // Keeps the pop target on the stack, with inclusive set to false, and saves
                    // the state of the entries that are popped.
                    scope.popUpToId = z1_2.u(controller.impl.graph()).impl.id
                    scope.inclusive = false
                    val popUp = PopUpOptions()
                    popUp.saveState = true
                    // This takes inclusive from the new PopUpOptions, which overwrites the false
                    // that was assigned just above.
                    scope.inclusive = popUp.inclusive
                    scope.saveState = popUp.saveState
                }
            }
            Unit
        }
        // Only builds and returns a DisposeCallback over both captured values; nothing runs at
        // this point.
        5 -> {
            DisposeCallback(11, first, second)
        }
        // Moves the controller's single observer to the new owner by removing it from the previous
        // owner (if any) before adding it, so it never watches two lifecycles at once; passing the
        // same owner again does nothing.
        6 -> {
            val controller = first as NavigationController
            val owner = second as LifecycleOwner
            val impl = controller.impl
            if (owner != impl.lifecycleOwner) {
                val previousOwner = impl.lifecycleOwner
                val observer = impl.lifecycleObserver
                previousOwner?.lifecycle?.removeObserver(observer)
                impl.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            EmptyDisposableResult()
        }
        // Builds a new result state from the incoming one; a parse failure is logged and gives a
        // null selection instead of throwing.
        7 -> {
            val state = p1 as PaymentState
            val payload = second as PaymentMethodPayload
            val json = payload.json
            val loader = first as PaymentMethodLoader
            val paymentMethod = try {
                // A JSONObject built from malformed text throws JSONException, which this catch
                // handles along with any exception thrown by the parser.
                JsonModelParser(28).parse(JSONObject(json))
            } catch (e: Exception) {
                loader.logger.error("Failed to parse PaymentMethod", e)
                null
            }
            val selection = if (paymentMethod != null) {
                SelectedPaymentMethod(paymentMethod, payload.title, payload.subtitle, payload.flag)
            } else {
                null
            }
            PaymentResultState(state, null, selection)
        }
        // Pairs the typed text with the captured product's SKU and hands the resulting action to
        // the captured callback.
        8 -> {
            val text = p1 as String
            val sku = (first as Product).sku
            val action = ProductTextAction(text, sku)
            (second as Function1<Any?, Any?>).invoke(action)
            Unit
        }
        // Lists every SelectableOption in declaration order; the key lambda and the row content
        // both read the same array, and the row content also gets the selected option and the
        // change callback.
        9 -> {
            val scope = p1 as LazyListScope
            val options = SelectableOption.entries.toTypedArray()
            val count = options.size
            val key = ArrayItemLambda(7, options)
            val rowContent = OptionRowContent(options, first as SelectableOption, second as Function1<*, *>, 3)
            scope.items(count, null, key, TrackedComposableLambda(-1781742563, rowContent, true))
            Unit
        }
        // Launches the handler on the activity's lifecycle scope, so the work is cancelled when
        // the activity is destroyed; invoke returns the Job.
        10 -> {
            val result = p1 as ChallengeOutcome
            val activity = first as Stripe3ds2TransactionActivity
            val scope = activity.lifecycleScope
            val args = second as ChallengeArgs
            scope.launch(block = ChallengeResultHandler(activity, result, args, null))
        }
        // The provider is asked for the registry on every call; a registered result launcher wins,
        // and otherwise the branch falls back to the host with the captured dependencies.
        11 -> {
            val host = p1 as ActivityStarterHost
            val resultLauncher = ((first as InstanceProvider).get() as LauncherRegistry).resultLauncher
            if (resultLauncher != null) {
                LauncherStarter(resultLauncher)
            } else {
                HostStarter(host, second as HostDependencies)
            }
        }
        // Writes the value into the mutable preferences under valueKey first and then passes both
        // to saveValue; this branch returns null rather than Unit.
        12 -> {
            val preferences = p1 as MutablePrefs
            val store = first as PreferenceStore
            val value = second as String
            preferences.put(PreferenceStore.valueKey, value)
            store.saveValue(preferences, value)
            null
        }
        13 -> {
            val coordinates = p1 as LayoutCoordinates
            val measured = first as Ref.BooleanRef
            // Only the first reported height is added
            if (!measured.element) {
                (second as Ref.IntRef).element += coordinates.size.height
                // Setting the flag after the addition turns every later callback into a no-op; for
                // example, heights of 40 and then 55 raise the total by 40 only.
                measured.element = true
            }
            Unit
        }
        // Pushes focus to the view model only when b() differs from the remembered value, then
        // records it; for example, a remembered false and b() true set isFocused to true, and a
        // repeated true does nothing.
        14 -> {
            val focusState = p1 as C_2
            val wasFocused = second as MutableState<Boolean>
            if (wasFocused.value != focusState.b()) {
                val focused = focusState.b()
                (first as FormViewModel).isFocused.value = focused
            }
            wasFocused.value = focusState.b()
            Unit
        }
        // Follows the same pattern as kind 1, but writes isToggled instead of isOverlayVisible.
        15 -> {
            val toggled = !(second as MutableState<Boolean>).value
            (first as DualToggleViewModel).isToggled.value = toggled
            Unit
        }
        // The autofill hint name, when there is one, reaches the callback before onValueChange
        // receives the text.
        16 -> {
            val text = p1 as String
            val controller = first as TextFieldController
            val hint = controller.autofillHint()
            if (hint != null) {
                (second as Function1<Any?, Any?>).invoke(hint.name)
            }
            controller.onValueChange(text)
            Unit
        }
        // Works like kind 14, but with the roles swapped: the remembered state is first and the
        // controller is second.
        17 -> {
            val focusState = p1 as C_2
            val wasFocused = first as MutableState<Boolean>
            if (wasFocused.value != focusState.b()) {
                val focused = focusState.b()
                (second as TextFieldController).onFocusChange(focused)
            }
            wasFocused.value = focusState.b()
            Unit
        }
        // Follows the same pattern as kind 1, but writes isVisible on the sheet view model.
        18 -> {
            val toggled = !(second as MutableState<Boolean>).value
            (first as SheetViewModel).isVisible.value = toggled
            Unit
        }
        // The returned DisposeCallback holds the same view and listener instance that was
        // registered here.
        19 -> {
            val state = second as MutableState<Boolean>
            val view = first as View
            val listener = LayoutStateListener(view, state)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            DisposeCallback(12, view, listener)
        }
        // Copies singleTop from the request and, when a pop target is set, pops to the
        // controller's graph id.
        20 -> {
            val scope = p1 as NavOptionsScope
            val request = first as NavigationRequest
            scope.singleTop = request.singleTop
            val popTarget = request.popTarget
            if (popTarget != null) {
                // START is the only pop target handled; any other value throws
                // NoWhenBranchMatchedException.
                if (popTarget != PopTarget.START) {
                    throw NoWhenBranchMatchedException()
                }
                scope.popUpToId = (second as NavigationController).impl.graph().impl.id
                scope.inclusive = false
                // Unlike kind 4, inclusive becomes true here, so the target is popped too, while
                // saveState keeps the PopUpOptions default.
                val popUp = PopUpOptions()
                popUp.inclusive = true
                scope.inclusive = popUp.inclusive
                scope.saveState = popUp.saveState
            }
            Unit
        }
        // Registers the handle and marks the registration true before returning a DisposeCallback
        // over the same pair.
        21 -> {
            val registration = first as AnimationRegistration
            val handle = second as AnimationHandle
            registration.registry.register(handle)
            registration.isRegistered.value = true
            DisposeCallback(13, registration, handle)
        }
        // The entry's current value is read before the mapper runs on its target value, and both
        // go to the captured two-argument function.
        22 -> {
            val entry = p1 as AnimationEntry
            val current = entry.currentValue.value
            val mapped = (second as TransitionSpec).mapper.invoke(entry.targetValue)
            (first as Function2<Any?, Any?, Any?>).invoke(current, mapped)
            Unit
        }
        23 -> {
            // CoroutineStart.UNDISPATCHED runs the launcher on the caller's thread until its first
            // suspension, before launch returns.
            val launcher = TransitionLauncher(second as AnimatedTransition, null)
            (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = launcher)
            g_2(1)
        }
        // Appends the child to the parent's childTransitions and returns a DisposeCallback over
        // the same pair.
        24 -> {
            val transition = first as AnimatedTransition
            val child = second as AnimatedTransition
            transition.childTransitions.add(child)
            DisposeCallback(14, transition, child)
        }
        // Like kind 5, this only builds a DisposeCallback over both captured values.
        25 -> {
            DisposeCallback(15, first, second)
        }
        // Appends the animation to the transition's list and returns a DisposeCallback over the
        // same pair.
        26 -> {
            val transition = first as AnimatedTransition
            val animation = second as TransitionAnimation
            transition.animations.add(animation)
            DisposeCallback(16, transition, animation)
        }
        // A null config gives a null publishable key, which is still passed to ApiClientFactory.
        27 -> {
            val config = p1 as KeyConfig?
            val publishableKey = config?.publishableKey
            ApiClientFactory(first as Context, publishableKey, second as CoroutineContext)
        }
        // Does nothing until the node has a bounding box and an Autofill is supplied; then b() of
        // the focus argument selects between the entered and exited notifications.
        28 -> {
            val node = first as AutofillNode
            if (node.boundingBox != null) {
                val autofill = second as Autofill?
                if (autofill != null) {
                    val focused = (p1 as C_2).b()
                    val fieldId = node.id
                    if (focused) {
                        // Any Autofill other than AndroidAutofill throws a ClassCastException
                        // here.
                        val androidAutofill = autofill as AndroidAutofill
                        // The box is read a second time here, so this throw applies only if it
                        // became null after the check above.
                        val bounds = node.boundingBox ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                        // Each edge is rounded on its own; for example, a left of 10.4 and a right
                        // of 20.5 give 10 and 21.
                        val rect = Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom))
                        val host = androidAutofill.view
                        androidAutofill.autofillManager.notifyViewEntered(host, fieldId, rect)
                    } else {
                        val androidAutofill = autofill as AndroidAutofill
                        val host = androidAutofill.view
                        androidAutofill.autofillManager.notifyViewExited(host, fieldId)
                    }
                }
            }
            Unit
        }
        else -> {
            // Uses p1 as both the start and the end of the range when asking the captured text for
            // "URL" annotations, and passes the result to the callback.
            val index = p1 as Int
            val annotations = (first as AnnotatedText).findAnnotations(index, index, "URL")
            (second as Function1<Any?, Any?>).invoke(annotations)
            Unit
        }
    }
}
