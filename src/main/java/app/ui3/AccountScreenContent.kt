/*
 * Supplies composable content in two shapes chosen by the integer passed last to the constructor.
 * The other constructor slots are untyped and are cast differently per shape, so one field can
 * hold a User in one shape and an AppConfig in the other. The account-header shape resolves the
 * AccountManagementViewModel and derives a display name and initials from the user. The page shape
 * draws OverviewPage for index 0, a centred "Coming Soon..." text for 1, SettingsPage for 2 and
 * nothing otherwise. Every callback handed down is cached in the composer's slots and rebuilt only
 * when what it captures changes.
 */
package app.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.account.AccountHeader
import app.actions.AccountActionLambda
import app.callbacks.ForwardingLambda
import app.hilt.HiltFactories
import app.lifecycle.ViewModelResolver
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.pager.OverviewPage
import app.pager.PageEventLambda
import app.pager.SettingsPage
import app.viewmodel.AccountManagementViewModel
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig

// Shared content lambda: variant 0 renders the account header route, any other variant renders a pager page.
class AccountScreenContent(
    val currentUser: Any?,
    val totalCartItems: Any?,
    val selectedPaymentLabel: Function<*>?,
    val onOpenOrders: Function<*>?,
    val onOpenInbox: Any?,
    val onOpenPayment: Function<*>?,
    val onOpenAccount: Function<*>?,
    val onBack: Any?,
    val onOpenSettings: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p2 is the Composer in both shapes, p1 changes meaning per shape, and p0 and p3 are never
     * read.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // onOpenSettings acts only as the shape selector here; it is never called.
        when (onOpenSettings) {
            0 -> {
                val currentEntry = p1 as NavBackStackEntry
                val Cprojection = p2 as Composer

                // The view model is scoped to the "account_management" back stack entry.
                val entryChanged = Cprojection.changed(currentEntry)
                var parentEntry = Cprojection.rememberedValue()
                if (entryChanged || parentEntry === Composer.Empty) {
                    // In this shape onBack must hold a NavHostController; the cast throws if it is
                    // null or of another type.
                    parentEntry = (onBack as NavHostController).getBackStackEntry("account_management")
                    Cprojection.updateRememberedValue(parentEntry)
                }
                // The start and end calls for the two groups below must stay balanced and nested,
                // or later slot reads in this composition would be misaligned.
                val appConfigViewModel = parentEntry as NavBackStackEntry?
                Cprojection.startReplaceableGroup(1890788296)
                val factory = HiltFactories.createFactory(appConfigViewModel, Cprojection)
                Cprojection.startReplaceableGroup(1729797275)
                val extras =
                    if (appConfigViewModel != null) appConfigViewModel.defaultViewModelCreationExtras else CreationExtras.Empty
                val resolved = ViewModelResolver.resolve(
                    AccountManagementViewModel::class.java,
                    appConfigViewModel,
                    factory,
                    extras,
                    Cprojection
                )
                Cprojection.endReplaceableGroup()
                Cprojection.endReplaceableGroup()
                val sharedVm = resolved as AccountManagementViewModel

                val user = currentUser as User?
                val patient = user?.patient
                // Both name parts must be present: firstName "first" and lastName "last" give
                // "first last", while a null user, patient or either part gives an empty string
                // rather than a partial name.
                val accountFullName =
                    if (patient?.firstName == null || user.patient?.lastName == null) "" else "${patient.firstName} ${user.patient?.lastName}"
                // A null user or null initials yields an empty string, so AccountHeader never
                // receives null text.
                val accountInitials =
                    if (user?.initials != null) user.initials!! else ""

                // The flags are combined with non-short-circuit or, so every changed() call still
                // runs and records its value in its slot; AccountActionLambda is rebuilt when the
                // view model instance or any of the three callbacks it captures changes.
                val vmChanged = Cprojection.changedInstance(sharedVm)
                val accountCallback = selectedPaymentLabel as NavigationCallback?
                val callbackChanged = vmChanged or Cprojection.changed(accountCallback)
                val ordersAction = onOpenOrders as NavigationAction?
                val ordersChanged = callbackChanged or Cprojection.changed(ordersAction)
                val inboxAction = onOpenInbox as NavigationAction?
                val inboxChanged = ordersChanged or Cprojection.changed(inboxAction)
                var onSelect = Cprojection.rememberedValue()
                if (inboxChanged || onSelect === Composer.Empty) {
                    onSelect = AccountActionLambda(sharedVm, accountCallback, ordersAction, inboxAction, 6)
                    Cprojection.updateRememberedValue(onSelect)
                }

                // The payment and account wrappers each depend on a single callback, so each has
                // its own change check and slot.
                val paymentCallback = onOpenPayment as NavigationCallback?
                val paymentChanged = Cprojection.changed(paymentCallback)
                var onPayment = Cprojection.rememberedValue()
                if (paymentChanged || onPayment === Composer.Empty) {
                    onPayment = NavigateLambda(paymentCallback, 0)
                    Cprojection.updateRememberedValue(onPayment)
                }

                val accountAction = onOpenAccount as NavigationAction?
                val accountChanged = Cprojection.changed(accountAction)
                var onAccount = Cprojection.rememberedValue()
                if (accountChanged || onAccount === Composer.Empty) {
                    onAccount = ActionLambda(accountAction, 0)
                    Cprojection.updateRememberedValue(onAccount)
                }

                // The null in the fourth position leaves that header parameter unset.
                AccountHeader(
                    accountFullName,
                    accountInitials,
                    totalCartItems as Int?,
                    null,
                    onSelect as Function1<*, *>,
                    onPayment as Function1<*, *>,
                    onAccount as Function0<*>,
                    Cprojection,
                    0
                )
                return Unit
            }
            else -> {
                // In the page shape p1 carries the page index instead of a back stack entry.
                val page = p1 as Int
                val Cprojection = p2 as Composer
                // currentUser is read here as a nullable AppConfig and passed to whichever page is
                // drawn.
                val appConfig = currentUser as AppConfig?
                if (page != 0) {
                    if (page != 1) {
                        if (page != 2) {
                            // Any index other than 0, 1 or 2, for example 3 or -1, opens an empty
                            // group that is closed below, so nothing is drawn for it.
                            Cprojection.startReplaceGroup(-2110567220)
                        } else {
                            // Each page branch uses its own group key, so switching the index
                            // discards the previous page's slots instead of reusing them for a
                            // different layout.
                            Cprojection.startReplaceGroup(-2104991715)
                            // In this shape totalCartItems holds the settings page's close
                            // callback, selectedPaymentLabel its three-argument submit callback
                            // and onOpenOrders its one-argument change callback.
                            val onClose = totalCartItems as Function0<*>?
                            val closeChanged = Cprojection.changed(onClose)
                            var closeCallback = Cprojection.rememberedValue()
                            if (closeChanged || closeCallback === Composer.Empty) {
                                closeCallback = CallbackLambda(11, onClose)
                                Cprojection.updateRememberedValue(closeCallback)
                            }
                            val onSubmit = selectedPaymentLabel as Function3<*, *, *, *>?
                            val submitChanged = Cprojection.changed(onSubmit)
                            var submitCallback = Cprojection.rememberedValue()
                            if (submitChanged || submitCallback === Composer.Empty) {
                                submitCallback = PageEventLambda(onSubmit, 0)
                                Cprojection.updateRememberedValue(submitCallback)
                            }
                            val onChange = onOpenOrders as Function1<*, *>?
                            val changeChanged = Cprojection.changed(onChange)
                            var changeCallback = Cprojection.rememberedValue()
                            if (changeChanged || changeCallback === Composer.Empty) {
                                changeCallback = ForwardingLambda(onChange, 19)
                                Cprojection.updateRememberedValue(changeCallback)
                            }
                            // The three wrappers are passed instead of the raw callbacks, so
                            // SettingsPage keeps the same instances across recompositions while
                            // the inputs stay equal.
                            SettingsPage(
                                appConfig,
                                closeCallback as Function0<*>,
                                submitCallback as Function3<*, *, *, *>,
                                changeCallback as Function1<*, *>,
                                Cprojection,
                                0
                            )
                        }
                        // One end call closes either the page-2 group or the empty group for
                        // unknown indices.
                        Cprojection.endReplaceGroup()
                    } else {
                        Cprojection.startReplaceGroup(-2105215349)
                        // Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center)
                        val modifier = Modifier.fillMaxSize()
                        // A centred Box layout that does not pass its minimum constraints on to
                        // its child.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val hashCode = Cprojection.compositeKeyHashCode.hashCode()
                        val localMap = Cprojection.currentCompositionLocalMap
                        val materialized = Cprojection.materializeModifier(modifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // invalidApplier raises an error when this applier check fails, so the
                        // node is never built against an unusable applier.
                        if (Cprojection.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        Cprojection.startReusableNode()
                        // A new ComposeUiNode is created only while inserting; on recomposition
                        // the existing node is reused and only the updater sets below apply.
                        if (Cprojection.inserting) {
                            Cprojection.createNode(nodeFactory)
                        } else {
                            Cprojection.useNode()
                        }
                        Updater<ComposeUiNode>(Cprojection).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(Cprojection).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setHash = ComposeUiNode.SetCompositeKeyHash
                        // The composite key hash is written only on insertion or when it differs
                        // from the remembered value, which avoids a node update on every
                        // recomposition.
                        if (Cprojection.inserting || Cprojection.rememberedValue() != hashCode) {
                            Cprojection.updateRememberedValue(hashCode)
                            Cprojection.apply(hashCode, setHash)
                        }
                        Updater<ComposeUiNode>(Cprojection).set(materialized, ComposeUiNode.SetModifier)
                        Text(
                            "Coming Soon...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, Cprojection, 6, 0, 131070
                        )
                        // endNode pairs with startReusableNode above and closes the Box before its
                        // replace group ends.
                        Cprojection.endNode()
                        Cprojection.endReplaceGroup()
                    }
                } else {
                    // Page 0 uses the same Box layout aligned to the top start.
                    Cprojection.startReplaceGroup(-2105698701)
                    // Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart)
                    val modifier = Modifier.fillMaxSize()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = Cprojection.compositeKeyHashCode.hashCode()
                    val localMap = Cprojection.currentCompositionLocalMap
                    val materialized = Cprojection.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (Cprojection.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    Cprojection.startReusableNode()
                    if (Cprojection.inserting) {
                        Cprojection.createNode(nodeFactory)
                    } else {
                        Cprojection.useNode()
                    }
                    Updater<ComposeUiNode>(Cprojection).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(Cprojection).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (Cprojection.inserting || Cprojection.rememberedValue() != hashCode) {
                        Cprojection.updateRememberedValue(hashCode)
                        Cprojection.apply(hashCode, setHash)
                    }
                    Updater<ComposeUiNode>(Cprojection).set(materialized, ComposeUiNode.SetModifier)
                    // In this shape onOpenInbox is read as the TallatroConfigApi, onOpenAccount
                    // and onBack as two-argument callbacks, and onOpenPayment as a no-argument
                    // callback, all nullable.
                    val configApi = onOpenInbox as TallatroConfigApi?
                    val onAccountEvent = onOpenAccount as Function2<*, *, *>?
                    val onBackEvent = onBack as Function2<*, *, *>?
                    OverviewPage(
                        appConfig,
                        configApi,
                        onOpenPayment as Function0<*>?,
                        onAccountEvent,
                        onBackEvent,
                        Cprojection,
                        0
                    )
                    // Closes the Box node first and then the page-0 group, in reverse order of
                    // opening.
                    Cprojection.endNode()
                    Cprojection.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
