/*
 * One Function1 class stands in for many unrelated callbacks, picking its behaviour from the kind
 * fixed at construction. Each branch casts the captured receiver and the single argument to the
 * types it expects, so pairing a kind with the wrong receiver or argument throws
 * ClassCastException. Branches that act only for effect return Unit; the rest return a computed
 * value. Any kind above 28, or below 0, runs the last branch. The secondary constructor is the
 * only way to set navOptions, which only the navigation branch reads.
 */
package androidx.compose.foundation.text

import address.AddressField
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuComponentsNode
import androidx.compose.foundation.text.input.internal.EditCommandHandler
import androidx.compose.foundation.text.input.internal.MediaTypesProvider
import androidx.compose.foundation.text.input.internal.TextInputModifierNode
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.EditCommand
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import auth.AuthStarter
import auth.Authenticator
import cache.DiskLruCache
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import common.AuthHost
import common.PrefixEntry
import elements.AddressElement
import elements.FieldElement
import elements.PrefixLookup
import elements.SectionFieldElement
import events.UiEvent
import flows.StoreQuery
import flows.StoreReader
import forms.FormFieldEntry
import handlers.EventForwarder
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import java.io.IOException
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.functions.Function1
import link.LinkViewModel
import link.NavigateBack
import manage.ManageAction
import manage.ManageSelection
import manage.ManageState
import models.SessionData
import preferences.PreferencesStore
import screens.ScreenState
import store.AppStore
import utils.currentScreen

@Suppress("LocalVariableName")
class TextFieldLambda(
    private val kind: Int,
    private val receiver: Any?,
) : Function1<Any?, Any?> {

    private var navOptions: NavOptions? = null

    /**
     * Always builds kind 25, the navigation branch, with the navigator as receiver.
     */
    constructor(navigator: Navigator<*>, navOptions: NavOptions?) : this(25, navigator) {
        this.navOptions = navOptions
    }

    override fun invoke(float: Any?): Any? {
        when(kind) {
            // Scroll delta handler: keeps the offset within 0 and maximumState and returns the
            // part of the delta actually consumed.
            0 -> {
                var deltaPixels = float as Float
                val scrollableState = receiver as TextFieldScrollerPosition

                val prevOffset = scrollableState.offsetState.floatValue
                val potentialNewOffset = prevOffset + deltaPixels

                // Check if the new offset is out of bounds
                val maxOffset = scrollableState.maximumState.floatValue
                val newOffset = if (potentialNewOffset > maxOffset) {
                    // If the new offset is greater than the max, subtract prevOffset from max to prevent
                    // exceeding the max offset
                    maxOffset - prevOffset

                } else if (potentialNewOffset < 0f) {
                    // If the new offset is less than the min, zero the offset decrement by just the previous offset
                    -prevOffset
                } else {
                    deltaPixels
                }

                // With offset 10, maximum 50 and delta 60, the potential 70 is clamped, so 40 is
                // added and 40 returned; a delta of -30 instead adds and returns -10, leaving the
                // offset at 0.
                scrollableState.offsetState.floatValue = scrollableState.offsetState.floatValue + newOffset
                return newOffset
            }

            1 -> {
                val offset = float as TextContextMenuBuilderScope
                val node = receiver as TextContextMenuComponentsNode

                // Runs the node's menu builder with the scope and the Context read from the
                // LocalContext composition local.
                node.builder.invoke(offset, node.currentValueOf(LocalContext))
                return Unit
            }

            // Inverse of kind 1: here the argument is the block and the receiver is the builder
            // scope it runs on.
            2 -> {
                (float as Function1<Any?, Any?>).invoke(receiver as TextContextMenuBuilderScope)
                return Unit
            }

            3 -> {
                val command = float as EditCommand
                (receiver as EditCommandHandler).onEditCommand(command)
                return Unit
            }

            4 -> {
                float as LayoutCoordinates
                (receiver as TextInputModifierNode).adapter!!
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }

            // True when any provided media type is the All wildcard or a MIME type listed in the
            // drag's clip description; an empty provider list gives false.
            5 -> {
                val description = (float as DragAndDropEvent).dragEvent.clipDescription
                return ((receiver as MediaTypesProvider)
                            .invoke() as Iterable<MediaType>)
                    .any { mediaType ->
                        mediaType == MediaType.All ||
                                description.hasMimeType(mediaType.representation)
                    }

            }

            6 -> {
                val namedTag = float as FragmentContainerView
                val fragmentManager = receiver as FragmentManager?
                if (fragmentManager != null) {
                    val fragment = fragmentManager.findFragmentById(namedTag.id)
                    // Nothing happens without a manager, without a fragment under this container's
                    // id, or once the manager's state is saved.
                    if (fragment != null && !fragmentManager.isStateSaved) {
                        val fragmentTransaction = BackStackRecord(fragmentManager)
                        fragmentTransaction.remove(fragment)
                        if (!fragmentTransaction.mAddToBackStack) {
                            // The removal runs at once through execSingleAction instead of being
                            // queued, and a record flagged for the back stack is refused.
                            fragmentTransaction.mManager.execSingleAction(fragmentTransaction, false)
                        } else {
                            throw IllegalStateException(
                                "This transaction is already being added to the back stack"
                            )
                        }
                    }
                }
                return Unit
            }

            7 -> {
                val event = float as UiEvent
                (receiver as EventForwarder).delegate.onEvent(event)
                return Unit
            }

            8 -> {
                val bitmap = float as Bitmap?
                val imageView = receiver as ImageView
                // A null bitmap hides the view; a non-null one shows the view with that bitmap.
                if (bitmap != null) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.visibility = View.GONE
                }
                return Unit
            }

            9 -> {
                val collection = receiver as AbstractCollection<*>
                // Renders one element of a collection's string form, printing a placeholder when
                // the element is the collection itself so that a self-containing collection does
                // not recurse forever.
                return if (float === collection) "(this Collection)" else float.toString()
            }

            10 -> {
                val entry = float as Map.Entry<*, *>
                val map = receiver as AbstractMap<*, *>
                return StringBuilder().run {
                    // The same guard applies to map entries: a key or value that is the map itself
                    // prints as a placeholder, giving key=value text.
                    append(if (entry.key === map) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value.toString())
                }.toString()
            }

            11 -> {
                float as OnBackPressedCallback
                val activity = receiver as ManageActivity
                val it = activity.viewModel.navigator.currentState.invoke() as ManageState
                // The back press is ignored while the current state reports busy.
                if (!it.isBusy()) {
                    activity.viewModel.handleAction(ManageAction.BackPressed)
                }
                return Unit
            }

            12 -> {
                val state = float as ScreenState
                // Returns the state produced by updating it with the selection's current value.
                return state.update((receiver as ManageSelection).value)
            }

            13 -> {
                val value = float
                val registry = (receiver as SaveableHolder).registry
                // Without a registry every value counts as savable, giving true.
                return registry?.canBeSaved(value as Any) ?: true
            }

            14 -> {
                val position = float as Int
                // Plain positional lookup; an index outside the list throws from List.get.
                return (receiver as List<*>)[position]
            }

            15 -> {
                val value = float
                val observer = receiver as SnapshotStateObserver
                // currentMap and currentScope are asserted non-null, so this must run while an
                // observation is active; all bookkeeping is done under the observedScopeMaps lock.
                synchronized(observer.observedScopeMaps) {
                    val currentMap = observer.currentMap!!
                    val scope = currentMap.currentScope!!
                    val token = currentMap.currentToken
                    var scopeReads = currentMap.currentScopeReads
                    // The per-scope read map is made on the first read and stored both as current
                    // and under the scope, so later reads in the same pass reuse it.
                    if (scopeReads == null) {
                        scopeReads = MutableObjectIntMap()
                        currentMap.currentScopeReads = scopeReads
                        currentMap.scopeToValues[scope] = scopeReads
                    }
                    currentMap.recordRead(value as Any, token, scope, scopeReads)
                }
                return Unit
            }

            16 -> {
                float as IOException
                (receiver as DiskLruCache).hasJournalErrors = true
                return Unit
            }

            17 -> {
                val scope = float as ContentDrawScope
                // Content is drawn first, so the gradient rect paints over it.
                scope.drawContent()
                scope.drawRect(receiver as LinearGradient)
                return Unit
            }

            18 -> {
                val context = float as Context
                val sharedPreferencesName = (receiver as PreferencesStore).sharedPreferencesName
                // Builds a single migration that imports the shared preferences file named by the
                // store.
                return listOf(SharedPreferencesMigration(context, sharedPreferencesName))
            }

            19 -> {
                val entry = float as FormFieldEntry
                val identifier = (receiver as FieldElement).identifier
                // Pairs the element's identifier with the entry in a one-item list; kind 22 does
                // the same for a section field element.
                return listOf(Pair(identifier, entry))
            }

            20 -> {
                val textFieldValue = float as String
                // Returns the value of the first entry whose prefix begins the input, compared
                // case-sensitively, or null when none match; with input "4242" and an entry
                // prefixed "4", that entry's value comes back.
                return ((receiver as PrefixLookup).entries as Iterable<PrefixEntry>)
                    .filter { textFieldValue.startsWith(it.prefix, false) }
                    .map { it.value }
                    .firstOrNull() as String?
            }

            21 -> {
                val countryCode = float as String?
                return when ((receiver as AddressElement).config.collectionMode.ordinal) {
                    0 -> {
                        if (countryCode != null && (countryCode == "GB" || countryCode == "US" || countryCode == "CA")) {
                            // For "US" every field except PostalCode and Name is kept; a null or
                            // other code keeps PostalCode.
                            return AddressField.entries
                                .filter { it != AddressField.PostalCode && it != AddressField.Name }
                                .map { it.spec }
                                .toSet()
                        } else {
                            return AddressField.entries.filterNot { it == AddressField.Name }.map { it.spec }.toSet()
                        }
                    }

                    1 -> AddressField.entries.filterNot { it == AddressField.Name }.map { it.spec }.toSet()

                    2 -> emptySet<Any?>()

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            22 -> {
                val entry = float as FormFieldEntry
                val identifier = (receiver as SectionFieldElement).identifier
                return listOf(Pair(identifier, entry))
            }

            23 -> {
                // Hands the event to the web view class's static handler together with the
                // receiver view and returns its result.
                return CardWebView.handleEvent(receiver as CardWebView, float as IntercomEvent)
            }

            24 -> {
                // Returns the notification handler's answer on whether the receiver and the
                // argument are the same conversation.
                return IntercomNotificationHandler.isSameConversation(
                    receiver as IntercomPushConversation,
                    float as IntercomPushConversation
                )
            }

            25 -> {
                val backStackEntry = float as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                var result: Any? = null
                // Navigates the receiver navigator to the entry's destination with its arguments
                // and the stored navOptions; a null destination or a null navigate result gives
                // null.
                if (destination != null) {
                    val impl = backStackEntry.impl
                    impl.arguments
                    val navigator = receiver as Navigator<NavDestination>
                    val navigatedToDestination = navigator.navigate(destination, impl.arguments, navOptions, null)
                    if (navigatedToDestination != null) {
                        // If the navigator landed on the same destination, the original entry is
                        // reused; otherwise a new entry is created with that destination's default
                        // arguments merged in.
                        result = if (navigatedToDestination == destination) {
                            backStackEntry
                        } else {
                            navigator.state.createBackStackEntry(
                                navigatedToDestination,
                                navigatedToDestination.addInDefaultArgs(impl.arguments)
                            )
                        }
                    }
                }
                return result
            }

            26 -> {
                float as OnBackPressedCallback
                val presenter = (receiver as LinkActivity).viewModel
                // With a view model present, navigates back from the screen currently shown;
                // otherwise the press does nothing.
                if (presenter != null) {
                    val screen = currentScreen(presenter.state)
                    presenter.handleAction(NavigateBack(screen))
                }
                return Unit
            }

            27 -> {
                float as ModalBottomSheetValue
                // The sheet value is ignored; the result is the view model's current state value.
                return (receiver as LinkViewModel)
                    .stateHolder
                    .current()
                    .value
            }

            28 -> {
                val sessionData = float as SessionData
                // Wraps the store in a reader and builds a query for the session, with null as its
                // last argument.
                val reader = StoreReader(receiver as AppStore)
                return StoreQuery(sessionData, reader, null)
            }

            else -> {
                val host = float as AuthHost
                val launcher = (receiver as Authenticator).launcher
                // Prefers the authenticator's launcher when it is set, and otherwise starts from
                // the host.
                return if (launcher != null) AuthStarter(launcher) else AuthStarter(host)
            }
        }
    }
}
