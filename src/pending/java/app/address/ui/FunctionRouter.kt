/*
 * Packs many small callbacks into one Function1 whose behaviour is chosen by an integer kind, with
 * up to four captured values stored in the slots owner, callback, label and provider. Each invoke
 * call casts those slots, and the single argument, to the types that branch expects, then does its
 * work. The branches build view models from an AppContainer, register navigation routes and lazy
 * list items, drive scroll and animation frames, start text input, build a WebView, and update
 * recent-id preferences. The secondary constructors only reorder their parameters into the slots
 * and fix the kind, so the slot order must match what the matching branch casts.
 */
package app.address.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.isZero
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetKey
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.account.AccountViewModel
import app.account.EditCommandCallback
import app.args.ScreenArgs
import app.cart.ui.ListItemAccessor
import app.cart.ui.ScanItemRow
import app.checkout.CheckoutViewModel
import app.common.RecentIdsStore
import app.compose.ComposableLambda
import app.customer.CustomerInfo
import app.data.FormMode
import app.di.AppContainer
import app.dispatch.DispatchJob
import app.dispatch.DispatchedAction
import app.dispatch.PendingDispatch
import app.effects.PrefetchDisposer
import app.filter.ui.MeasurementGuideScreens
import app.filter.ui.OptionsItemContent
import app.filter.ui.ProductItemLambda
import app.filter.ui.ProductSectionContent
import app.tallatro.nav.AppEndpoint
import app.orders.OrdersViewModel
import app.payment.PaymentActions
import app.payment.model.PaymentConfig
import app.profile.OrderState
import app.runtime.IndexedKey
import app.scan.ScanEventBridge
import app.scan.ScanWebViewClient
import app.session.CheckoutSession
import app.state.LoadMarketplaceOrdersJob
import app.tallatro.state.LoadOrderHistoryJob
import app.tallatro.state.MainViewModel
import app.tallatro.state.ProductDetailState
import app.store.ItemKeySelector
import app.store.QuantityEvent
import app.store.StoreRepository
import app.text.InputSessionDisposer
import app.util.getOrDefault
import app.visiontest.ui.HistoryScreenContent
import app.visiontest.ui.HistoryTransition
import app.visiontest.ui.VisionScreenContent
import app.visiontest.ui.VisionTestContent
import app.visiontest.ui.VisionTestTransition
import app.web.ScanChromeClient
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.v2.store.CartItem
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the captured values of several small callbacks and runs the one selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class FunctionRouter(
    val owner: Any?,
    val callback: Any?,
    val label: Any?,
    val provider: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 18 router: the focus manager goes into owner, the answer callback into
     * callback, the text into label and the state into provider, the order that branch reads them
     * back in.
     */
    constructor(
        focusManager: FocusManager,
        state: MutableState<Any?>,
        onAnswer: Function1<Any?, Any?>,
        text: String
    ) : this(focusManager, onAnswer, text, state, 18)

    /**
     * Stores label and callback in the opposite slots from the primary constructor's parameter
     * order; the Boolean is not stored and only tells this overload apart from the primary one.
     */
    constructor(
        owner: Any?,
        label: Any?,
        callback: Any?,
        provider: Any?,
        kind: Int,
        swapped: Boolean
    ) : this(owner, callback, label, provider, kind)

    /**
     * Builds a kind 9 router: lineSizes goes into owner, the item counter into callback, the items
     * into label and the grid measure result into provider; lineIndex is not kept in any slot.
     */
    constructor(
        lineSizes: ArrayList<Int>?,
        itemsCount: Ref.IntRef,
        items: List<*>,
        lineIndex: Int,
        measureResult: LazyGridMeasureResult
    ) : this(lineSizes, itemsCount, items, measureResult, 9)

    /**
     * Builds a kind 15 router with the context in owner, the result callback in callback, the text
     * in label and the state in provider.
     */
    constructor(
        onResult: Function1<Any?, Any?>,
        context: Context,
        text: String,
        state: MutableState<Any?>
    ) : this(context, onResult, text, state, 15)

    /**
     * Builds a kind 14 router: the WebView client goes into owner, the chrome client into
     * callback, the widget URL into label and the JavaScript bridge into provider.
     */
    constructor(
        webViewClient: ScanWebViewClient,
        chromeClient: ScanChromeClient,
        eventBridge: ScanEventBridge,
        url: String
    ) : this(webViewClient, chromeClient, url, eventBridge, 14)

    /**
     * Selects a branch by kind and casts the stored slots and p in that branch; if a slot holds
     * the wrong type, the cast throws ClassCastException. Branches that only have side effects
     * return Unit, kind 22 returns null, and the others return the object they build.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val container = owner as AppContainer
                val tracker = container.analyticsTracker.get()
                val userRepository = container.userRepository()
                val remoteConfig = container.remoteConfig.get()
                val sessionStore = container.sessionStore()
                val apiClient = container.apiClientFactory.get().create(container.appConfig().baseUrl)
                // A new StoreRepository, backed by a fresh API client for the configured base URL,
                // is created on every call, so view models built by separate calls do not share
                // one.
                val storeRepository = StoreRepository(
                    apiClient,
                    container.userRepository(),
                    container.sessionStore(),
                    container.errorHandler
                )
                // callback, label and provider become the view model's callback, its String
                // argument and its FormMode, in that order.
                AddressViewModel(
                    tracker,
                    userRepository,
                    remoteConfig,
                    sessionStore,
                    container.apiService,
                    container.errorHandler,
                    storeRepository,
                    callback as (Any?) -> Unit,
                    label as String,
                    provider as FormMode
                )
            }
            1 -> {
                val container = owner as AppContainer
                // The same wiring as kind 0, except the slots supply ScreenArgs and two callbacks
                // instead of a String and a FormMode.
                val apiClient = container.apiClientFactory.get().create(container.appConfig().baseUrl)
                val userRepository = container.userRepository()
                val storeRepository = StoreRepository(
                    apiClient,
                    container.userRepository(),
                    container.sessionStore(),
                    container.errorHandler
                )
                val tracker = container.analyticsTracker.get()
                val remoteConfig = container.remoteConfig.get()
                val sessionStore = container.sessionStore()
                AccountViewModel(
                    container.apiService,
                    label as ScreenArgs,
                    userRepository,
                    storeRepository,
                    tracker,
                    remoteConfig,
                    container.errorHandler,
                    sessionStore,
                    callback as (Any?) -> Unit,
                    provider as (Any?) -> Unit
                )
            }
            2 -> {
                // Registers the history list route and its detail route. Both screens receive the
                // same selectedScreening state, so a selection made on the list can be read on the
                // detail screen.
                val builder = p as NavGraphBuilder
                val activity = owner as VisionScreeningHistoryActivity
                val selectedScreening = callback as MutableState<Any?>
                builder.composable(
                    AppEndpoint.VisionScreeningHistory.route,
                    enterTransition = HistoryTransition(activity, 1),
                    exitTransition = HistoryTransition(activity, 2),
                    content = ComposableLambda(2026354987, HistoryScreenContent(0, activity, selectedScreening), true)
                )
                // The detail screen also gets the BooleanRef in label and a second state in
                // provider; the transition selectors are different for each direction.
                builder.composable(
                    AppEndpoint.VisionScreeningHistoryScreenDetails.route,
                    enterTransition = HistoryTransition(activity, 3),
                    exitTransition = HistoryTransition(activity, 4),
                    content = ComposableLambda(
                        -1650894174,
                        VisionScreenContent(
                            activity,
                            label as Ref.BooleanRef,
                            selectedScreening,
                            provider as MutableState<Any?>,
                            0
                        ),
                        true
                    )
                )
                Unit
            }
            3 -> {
                // Registers the precheck route and the test route. Both get the same context and
                // testState, so state written during the precheck is visible to the test screen.
                val builder = p as NavGraphBuilder
                val activity = owner as VisionTestActivity
                val context = callback as Context
                val testState = label as MutableState<Any?>
                builder.composable(
                    AppEndpoint.VisionTestPrecheck.route,
                    enterTransition = VisionTestTransition(activity, 3),
                    exitTransition = VisionTestTransition(activity, 4),
                    content = ComposableLambda(
                        468505219,
                        VisionScreenContent(
                            activity,
                            context,
                            testState,
                            provider as MutableState<Any?>,
                            1
                        ),
                        true
                    )
                )
                builder.composable(
                    AppEndpoint.VisionTest.route,
                    enterTransition = VisionTestTransition(activity, 0),
                    exitTransition = VisionTestTransition(activity, 1),
                    content = ComposableLambda(
                        -1158895366,
                        VisionTestContent(activity, context, testState, 0),
                        true
                    )
                )
                Unit
            }
            4 -> {
                // p is the payment method code. It is combined with the checkout session, the
                // customer info and the payment config to build the selection, which is wrapped as
                // a dispatched action.
                val paymentMethodCode = p as String
                val checkout = owner as CheckoutViewModel
                val config = provider as PaymentConfig
                val selection = PaymentActions.createSelection(
                    paymentMethodCode,
                    checkout,
                    callback as CheckoutSession,
                    label as CustomerInfo,
                    config
                )
                val action = DispatchedAction(selection, false)
                val dispatcher = checkout.actionDispatcher
                val pending = PendingDispatch(0, dispatcher, action)
                // Only the first selection starts the dispatch job.
                if (!dispatcher.started.getAndSet(true)) {
                    dispatcher.scope.launch(block = DispatchJob(pending, dispatcher, null))
                }
                Unit
            }
            5 -> {
                val checked = p as Boolean
                // owner is a no-argument predicate that is checked on every toggle. When it allows
                // the change, the new checked value is stored and forwarded; otherwise the state
                // is forced to false and the label callback runs. Example: checked true with the
                // predicate false leaves the state false and calls label.
                val allowed = (owner as () -> Any?)() as Boolean
                val state = provider as MutableState<Any?>
                if (allowed) {
                    state.value = checked
                    (callback as (Any?) -> Unit)(checked)
                } else {
                    state.value = false
                    (label as () -> Any?)()
                }
                Unit
            }
            6 -> {
                val option = p as OrderState
                // The branch is chosen by the OrderState ordinal. Ordinals with no case here, such
                // as 3 to 7 and 9, do nothing.
                val navigate = callback as (AppEndpoint) -> Any?
                when (option.ordinal) {
                    0 -> {
                        val viewModel = owner as MainViewModel
                        // Both history loads are launched on the IO dispatcher and are not
                        // awaited, so navigation happens at once while the data loads.
                        viewModel.viewModelScope.launch(
                            viewModel.dispatchers.io,
                            block = LoadOrderHistoryJob(viewModel, null)
                        )
                        viewModel.viewModelScope.launch(
                            viewModel.dispatchers.io,
                            block = LoadMarketplaceOrdersJob(viewModel, null)
                        )
                        navigate(AppEndpoint.MyOrdersMarketPlace)
                    }
                    1 -> navigate(AppEndpoint.MyReceipts)
                    2 -> navigate(AppEndpoint.MyAccount)
                    8 -> navigate(AppEndpoint.Notifications)
                    // Ordinals 10 and 13 call the no-argument callbacks in label and provider
                    // instead of navigating.
                    10 -> (label as () -> Any?)()
                    11 -> navigate(AppEndpoint.PrivacyPolicy)
                    12 -> navigate(AppEndpoint.PatientTerms)
                    13 -> (provider as () -> Any?)()
                }
                Unit
            }
            7 -> {
                // Runs for each animation frame of a fling. owner holds the previous animated
                // value, so only the change since the last frame is scrolled. Example: a value
                // moving from 100 to 110 gives a delta of 10.
                val scope = p as AnimationScope<Float, AnimationVector1D>
                val lastValue = owner as Ref.FloatRef
                val delta = scope.value - lastValue.element
                val consumed = (callback as ScrollScope).scrollBy(delta)
                // The last value is updated before the consumption check, and the current velocity
                // is written to label so the caller can read it after the animation ends.
                lastValue.element = scope.value
                (label as Ref.FloatRef).element = scope.typeConverter.convertFromVector(scope.velocityVector)
                // If the scroll consumed noticeably less than asked, for example 9 of 10 pixels,
                // the difference of 1 exceeds 0.5, which means an edge was reached, so the
                // animation is cancelled.
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
                Unit
            }
            8 -> {
                // Nested-scroll form of the frame step. A zero delta skips scrolling but still
                // runs the stop predicate below.
                val scope = p as AnimationScope<Float, AnimationVector1D>
                val previous = owner as Ref.FloatRef
                val delta = scope.value - previous.element
                if (!isZero(delta)) {
                    val nestedScope = label as NestedScrollScope
                    // Any unconsumed remainder cancels at once and returns before previous is
                    // advanced, so the accumulated value only counts deltas that were fully
                    // consumed.
                    if (!isZero(delta - (callback as ScrollingLogic).scrollBy(nestedScope, delta))) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    previous.element += delta
                }
                // provider receives the accumulated value and returns whether the animation should
                // stop, which lets the caller end it at a target offset.
                if ((provider as (Float) -> Any?)(previous.element) as Boolean) {
                    scope.cancelAnimation()
                }
                Unit
            }
            9 -> {
                val request = p as PrefetchRequest
                // With no precompose handle the count is 0, so a line size of 0 is still added to
                // the list.
                val placeablesCount = request.precomposeHandle?.placeablesCount ?: 0
                var lineSize = 0
                for (index in 0 until placeablesCount) {
                    // The size is packed as width in the high and height in the low 32 bits.
                    val size = if ((provider as LazyGridMeasureResult).orientation == Orientation.Vertical) {
                        (request.precomposeHandle?.getSize(index) ?: 0L) and 0xffffffffL
                    } else {
                        (request.precomposeHandle?.getSize(index) ?: 0L) shr 32
                    }
                    lineSize += size.toInt()
                }
                (owner as ArrayList<Int>?)?.add(lineSize)
                val itemsCount = callback as Ref.IntRef
                // The counter grows by one per request but stops once it equals the list size.
                // Example: with 3 items and a count of 3, it stays at 3.
                if (itemsCount.element != (label as List<*>).size) {
                    itemsCount.element++
                }
                Unit
            }
            10 -> {
                // Builds the prefetch handle provider from the item content factory, the
                // subcompose state and the scheduler, and installs it on the prefetch state.
                val handleProvider = PrefetchHandleProvider(
                    callback as LazyLayoutItemContentFactory,
                    label as SubcomposeLayoutState,
                    provider as PrefetchScheduler
                )
                val prefetchState = owner as LazyLayoutPrefetchState
                prefetchState.prefetchHandleProvider = handleProvider
                // The returned object is the disposable for this setup; kind 4 and the prefetch
                // state decide what disposal undoes.
                PrefetchDisposer(4, prefetchState)
            }
            11 -> {
                val state = owner as LegacyTextFieldState
                // Input is only started for a focused field. The disposer is returned in both
                // cases, so an unfocused field gets a disposer with no session behind it.
                if (state.hasFocus) {
                    val sessionRef = Ref.ObjectRef<TextInputSession?>()
                    // sessionRef is empty when the edit-command callback is built and is filled in
                    // after startInput, so the callback sees the session by the time commands
                    // arrive.
                    val onEditCommand = EditCommandCallback(state.processor, state.onValueChange, sessionRef, 16)
                    val textInputService = callback as TextInputService
                    val platformService = textInputService.platformTextInputService
                    platformService.startInput(
                        label as TextFieldValue,
                        provider as ImeOptions,
                        onEditCommand,
                        state.onImeActionPerformed
                    )
                    // The new session is stored in three places: as the service's current session,
                    // in the callback's reference, and on the field state, where later calls can
                    // reach it.
                    val session = TextInputSession(textInputService, platformService)
                    textInputService.currentInputSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                InputSessionDisposer()
            }
            12 -> {
                val event = p as QuantityEvent
                (owner as MutableState<Any?>).value = event.state
                val product = callback as Product?
                val inventory = product?.product?.inventory ?: 10
                val ordinal = event.type.ordinal
                val cartItem = provider as CartItem
                val updateQuantity = label as (Any?, Any?, Any?) -> Any?
                when (ordinal) {
                    0 -> updateQuantity(cartItem, -1, inventory)
                    1 -> updateQuantity(cartItem, 1, inventory)
                }
                Unit
            }
            13 -> {
                val scope = p as LazyListScope
                // owner is a successful reply whose value is cast to a list, so this branch only
                // works after a successful load.
                val items = (owner as ApiReply.OnSuccessNext<*>).value as List<Any?>
                val keySelector = ItemKeySelector(12)
                val count = items.size
                val key = IndexedKey(3, keySelector, items)
                val contentType = ListItemAccessor(items, 0)
                val row = ScanItemRow(
                    items,
                    callback as CoroutineScope,
                    label as androidx.compose.foundation.lazy.LazyListState,
                    provider as MutableState<Any?>,
                    0
                )
                val content = ComposableLambda(2039820996, row, true)
                (scope as LazyListIntervalContent).items(count, key, contentType, content)
                Unit
            }
            14 -> {
                val context = p as Context
                // The view fills its parent, and the given clients handle navigation and browser
                // chrome events.
                val wv = WebView(context)
                wv.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                wv.webViewClient = owner as ScanWebViewClient
                wv.webChromeClient = callback as ScanChromeClient
                // The bridge object is exposed to page JavaScript under that name, which is why
                // JavaScript is enabled below.
                wv.addJavascriptInterface(
                    provider as ScanEventBridge,
                    "AndroidInterface"
                )
                wv.settings.javaScriptEnabled = true
                wv.settings.domStorageEnabled = true
                wv.settings.mediaPlaybackRequiresUserGesture = false
                // Content provider access stays on while file access is off, and mixed content is
                // refused. Media can autoplay without a tap, which the embedded camera widget
                // relies on.
                wv.settings.allowContentAccess = true
                wv.settings.allowFileAccess = false
                wv.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW
                val widgetUrl = label as String
                val html = buildString {
                    append(
                        "\n        <!DOCTYPE html>\n        <html>\n        <head>\n            <meta charset=\"UTF-8\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n            <title>Topology Scan</title>\n            <style>\n                body {\n                    margin: 0;\n                    padding: 0;\n                    overflow: hidden;\n                }\n                #topology-scan-widget-iframe {\n                    width: 100%;\n                    height: 100vh;\n                    border: none;\n                }\n            </style>\n        </head>\n        <body>\n            <iframe \n                allow=\"camera *;autoplay *; storage-access *\" \n                title=\"Topology Scan\" \n                src=\""
                    )
                    // The URL is HTML-encoded before it goes into the src attribute, so characters
                    // such as a double quote cannot end the attribute early.
                    append(TextUtils.htmlEncode(widgetUrl))
                    append(
                        "\" \n                id=\"topology-scan-widget-iframe\" \n                class=\"scan-widget\">\n            </iframe>\n        </body>\n        </html>\n        "
                    )
                }
                // The page is loaded as inline HTML with a fixed base URL, which gives the iframe
                // host page that origin instead of a data origin.
                wv.loadDataWithBaseURL(
                    "https://xps-v1.topology-engineering.com",
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
                wv
            }
            15 -> {
                // Passes the stored callback, context, text and state, plus the ActivityResult
                // argument, to that function and returns its result.
                CameraInputButtonKt.g(
                    callback as (Any?) -> Unit,
                    owner as Context,
                    label as String,
                    provider as MutableState<Any?>,
                    p as ActivityResult
                )
            }
            16 -> {
                // Passes the view model, list, nav controller and context, plus the
                // NavGraphBuilder argument, to that function and returns its result.
                HelpCenterScreenKt.c(
                    owner as HelpCenterViewModel,
                    callback as List<Any?>,
                    label as NavHostController,
                    provider as Context,
                    p as NavGraphBuilder
                )
            }
            17 -> {
                // Passes the question state, callback, optional keyboard controller and focus
                // manager, plus the keyboard action scope, to that function and returns its
                // result.
                QuestionComponentKt.b(
                    owner as QuestionState,
                    callback as (Any?) -> Unit,
                    label as SoftwareKeyboardController?,
                    provider as FocusManager,
                    p as KeyboardActionScope
                )
            }
            18 -> {
                // The stored text and the String argument are passed as the last two parameters,
                // after the focus manager, state and callback.
                SingleChoiceQuestionKt.f(
                    owner as FocusManager,
                    provider as MutableState<Any?>,
                    callback as (Any?) -> Unit,
                    label as String,
                    p as String
                )
            }
            19 -> {
                // Passes the coroutine scope, callback, result launcher and button style, plus the
                // list argument, to that function and returns its result.
                MediaPickerButtonKt.d(
                    owner as CoroutineScope,
                    callback as (Any?) -> Unit,
                    label as ManagedActivityResultLauncher<Any?, Any?>,
                    provider as MediaPickerButtonCTAStyle,
                    p as List<Any?>
                )
            }
            20 -> {
                val scope = p as LazyListScope
                val state = owner as ProductDetailState
                val onAction = callback as (Any?) -> Unit
                // The order of these item calls sets the on-screen order of the product page: a
                // product item, then static items alternating with the two option sections, a
                // second product item, and four content sections.
                scope.item(
                    content = ComposableLambda(1524999089, ProductItemLambda(state, onAction, 0), true)
                )
                scope.item(content = MeasurementGuideScreens.firstStaticItem)
                // The two option sections share the state and action callback, but each gets its
                // own MutableState from label and provider, so their selections are kept apart.
                scope.item(
                    content = ComposableLambda(
                        -280024855,
                        OptionsItemContent(state, label as MutableState<Any?>, onAction, 0),
                        true
                    )
                )
                scope.item(content = MeasurementGuideScreens.secondStaticItem)
                scope.item(
                    content = ComposableLambda(
                        1807551083,
                        OptionsItemContent(state, provider as MutableState<Any?>, onAction, 1),
                        true
                    )
                )
                scope.item(content = MeasurementGuideScreens.thirdStaticItem)
                scope.item(
                    content = ComposableLambda(-399840275, ProductItemLambda(state, onAction, 1), true)
                )
                scope.item(
                    content = ComposableLambda(643947694, ProductSectionContent(state, 0), true)
                )
                scope.item(
                    content = ComposableLambda(1687735663, ProductSectionContent(state, 1), true)
                )
                scope.item(
                    content = ComposableLambda(-1563443664, ProductSectionContent(state, 2), true)
                )
                scope.item(
                    content = ComposableLambda(-2129576214, ProductSectionContent(state, 3), true)
                )
                Unit
            }
            21 -> {
                val entry = p as NavBackStackEntry
                (owner as Ref.BooleanRef).element = true
                (callback as NavController).addEntryToBackStack(
                    label as NavDestination,
                    provider as Bundle?,
                    entry,
                    emptyList()
                )
                Unit
            }
            22 -> {
                // Updates the recent-id sets held in DataStore preferences: setKey is the set the
                // id belongs in, keyName is its name, and LAST_ID_KEY holds the id written most
                // recently.
                val store = owner as RecentIdsStore
                val id = label as String
                val keyName = callback as String
                val setKey = provider as Preferences.Key<Set<String>>
                val prefs = p as MutablePreferences
                // Repeating the last id adds nothing new. The id is only moved, out of whichever
                // set holds it and into setKey, when it currently sits under a different key name.
                // If it is absent or already under keyName, nothing changes.
                if (prefs.getOrDefault(RecentIdsStore.LAST_ID_KEY, "") == id) {
                    val existingKey = store.findKeyContaining(prefs, id)
                    if (existingKey != null && existingKey.name != keyName) {
                        synchronized(store) {
                            store.removeId(prefs, id)
                            // A new HashSet is built from the stored set, changed, and then
                            // assigned back, so the preference is replaced with the updated set.
                            val ids = HashSet(prefs.getOrDefault(setKey, HashSet()))
                            ids.add(id)
                            prefs[setKey] = ids
                        }
                    }
                } else {
                    var count = prefs.getOrDefault(RecentIdsStore.COUNT_KEY, 0L)
                    // At the limit of 30 entries the smallest stored id is evicted first.
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            val storedCount = prefs.getOrDefault(RecentIdsStore.COUNT_KEY, 0L)
                            var oldestKeyName = ""
                            var oldestSet: Set<String> = HashSet()
                            var oldestId: String? = null
                            for (entry in prefs.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val ids = entry.value as Set<String>
                                    for (candidate in ids) {
                                        // Ids are compared as strings, so order is lexicographic.
                                        // Example: between "a10" and "a9", "a10" is the smaller
                                        // one and is evicted.
                                        if (oldestId != null && oldestId <= candidate) {
                                            continue
                                        }
                                        oldestKeyName = entry.key.name
                                        oldestId = candidate
                                        oldestSet = ids
                                    }
                                }
                            }
                            // Only the one smallest id is removed, from whichever set held it, and
                            // that set is written back under its own key name.
                            val remaining = HashSet(oldestSet)
                            oldestId?.let { remaining.remove(it) }
                            prefs[stringSetKey(oldestKeyName)] = remaining
                            count = storedCount - 1L
                            prefs[RecentIdsStore.COUNT_KEY] = count
                        }
                    }
                    // The id is added to its set, the count goes up by one and the id becomes the
                    // last id; this runs whether or not an eviction happened.
                    val ids = HashSet(prefs.getOrDefault(setKey, HashSet()))
                    ids.add(id)
                    prefs[setKey] = ids
                    prefs[RecentIdsStore.COUNT_KEY] = count + 1L
                    prefs[RecentIdsStore.LAST_ID_KEY] = id
                }
                // null is returned because the caller only needs the changes made to prefs.
                null
            }
            23 -> {
                val scope = p as AnimationScope<Any?, AnimationVector>
                val animatable = owner as Animatable<Any?, AnimationVector>
                // Each frame copies the running animation's state into the Animatable before the
                // bounds check, so its internal state tracks the animation.
                scope.updateState(animatable.internalState)
                val clamped = animatable.clampToBounds(scope.value)
                val block = callback as ((Any?) -> Unit)?
                if (clamped != scope.value) {
                    animatable.internalState.value = clamped
                    (label as AnimationState<Any?, AnimationVector>).value = clamped
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    (provider as Ref.BooleanRef).element = true
                } else if (block != null) {
                    block(animatable)
                }
                Unit
            }
            24 -> {
                val frameTimeNanos = p as Long
                // A non-null override state supplies the clock in place of the frame time, which
                // lets the caller drive the transition's time directly.
                val override = (owner as MutableState<State<Long>?>).value
                val currentTimeNanos = if (override != null) override.value else frameTimeNanos
                val transition = callback as InfiniteTransition
                val startTimeNanos = transition.startTimeNanos
                val animations = transition._animations
                val durationScale = label as Ref.FloatRef
                val scope = provider as CoroutineScope
                // The start time is reset when no frame has been seen yet, which Long.MIN_VALUE
                // marks, or when the duration scale has changed. Every child is then flagged so it
                // restarts from zero on the next frame.
                if (startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != scope.coroutineContext.durationScale
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>)
                            .startOnTheNextFrame = true
                    }
                    durationScale.element = scope.coroutineContext.durationScale
                }
                val scale = durationScale.element
                // A scale of zero means animations are off. Each child jumps to its target value
                // and stays flagged to restart, so no play time is computed and nothing divides by
                // zero.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animation =
                            content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        animation.value = animation.animation.targetValue
                        animation.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale. Example: 1,000,000 ns elapsed at scale
                    // 2 gives 500,000 ns of play time.
                    val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val animation =
                            content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        if (!animation.isFinished) {
                            transition.refreshChildNeeded = false
                            if (animation.startOnTheNextFrame) {
                                animation.startOnTheNextFrame = false
                                // The first frame after a restart records the current play time as
                                // the child's offset, so its own play time starts at 0 from that
                                // frame.
                                animation.playTimeNanosOffset = playTimeNanos
                            }
                            val playTime = playTimeNanos - animation.playTimeNanosOffset
                            animation.value = animation.animation.getValueFromNanos(playTime)
                            animation.isFinished = animation.animation.isFinishedFromNanos(playTime)
                        }
                        if (!animation.isFinished) {
                            allFinished = false
                        }
                    }
                    // The transition is marked running while at least one child is unfinished.
                    transition.isRunning = !allFinished
                }
                Unit
            }
            else -> {
                // Any kind not listed above, including negative values, builds an OrdersViewModel
                // from the container and the three callbacks stored in callback, label and
                // provider.
                val container = owner as AppContainer
                val apiService = container.apiService
                val preferencesRepository = container.preferencesRepository.get()
                val tracker = container.analyticsTracker.get()
                val orderRepository = container.orderRepository.get()
                val sessionStore = container.sessionStore()
                OrdersViewModel(
                    apiService,
                    preferencesRepository,
                    tracker,
                    orderRepository,
                    container.savedStateHandle,
                    sessionStore,
                    callback as (Any?) -> Unit,
                    label as (Any?) -> Unit,
                    container.errorHandler,
                    provider as (Any?) -> Unit
                )
            }
        }
    }
}
