/*
 * Builds Compose UI for a shopping cart: item cards, grouped item sections with a months-supply
 * menu, summary rows, address and shipping-option cards, an account activation gate, and profile
 * and practice screens. Each function taking a changed word folds one check per argument into
 * dirty bitmasks, branches on impl.W with bit 0 and a mask test, and calls impl.Z otherwise. It
 * then stores a restart object, built from its arguments and raw changed words, in the non-null
 * scope from impl.v. Kept values come from T/q0 pairs that build only when T yields the X.l_2.a
 * sentinel. CartScreen and ShippingOptionsSection feed the lower-level cards.
 */
package app.cart.ui

import adapters.FunctionAdapter
import android.content.Context
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.z0
import androidx.compose.foundation.text.E0_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.V3_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.a_2
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.t_2
import appstyle.AppColors
import appstyle.AppTypography
import appstyle.ColorLocals
import appstyle.TypographyLocals
import cards.AddressCardContent
import cards.OtcCardContent
import chips.Chips
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.TallatroCartItem
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.Eye
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2
import common.CartItemRecompose
import common.ExpandIconContent
import common.ProfileContent
import components.ClickCallback
import components.ComponentLambdas
import app.flow4.DialogButton
import components.DialogState
import components.Dialogs
import app.flow4.FieldState
import components.ThemeAccess
import format.Formatters
import format.Locales
import lists.CategoryListContent
import navigation.NavigateRecompose
import recompose.ItemListRecompose
import recompose.ItemRecompose
import rows.AttributeRowRecompose
import rows.ShippingListRecompose
import rows.ShippingRowRecompose
import screens.FormRecompose
import screens.ProfileRecompose
import sections.SectionRecompose
import sections.ShippingRecompose
import shipping.ChipRecompose
import shipping.ShippingCardRecompose
import state.ImageRecompose
import state.StateSetter
import theme.ThemeValues
import toggles.DetailContent
import toggles.ToggleCallback
import unnamed.SharedComposableBodies
import unnamed.SharedRecompose
import widgets.AppWidgets
import widgets.RadioControls

@JvmField
val composableLambda1453122167 = f0.c_2(1453122167, SharedComposableBodies(29), false)

/**
 * This and the next two differ only in their key and in the index, 0, 1 or 2, given to
 * CartStaticContent; that index is the only thing that tells their content objects apart here.
 */
@JvmField
val composableLambda1016180446 = f0.c_2(1016180446, CartStaticContent(0), false)

@JvmField
val composableLambda1790618731 = f0.c_2(1790618731, CartStaticContent(1), false)

@JvmField
val composableLambdaMinus1658451184 = f0.c_2(-1658451184, CartStaticContent(2), false)

/**
 * From here to shippingFormTopBar the content objects are ComponentLambdas with consecutive
 * indices 7 through 11, each paired with its own literal key.
 */
@JvmField
val composableLambdaMinus1967966855 = f0.c_2(-1967966855, ComponentLambdas(7), false)

@JvmField
val composableLambda332318808 = f0.c_2(332318808, ComponentLambdas(8), false)

@JvmField
val composableLambda374227897 = f0.c_2(374227897, ComponentLambdas(9), false)

@JvmField
val composableLambda848803159 = f0.c_2(848803159, ComponentLambdas(10), false)

/**
 * ShippingAddressForm hands this field straight to V3_2.a as its second argument. That is the
 * position where ProfileScreen and PracticeScreen pass a TopBarContent wrapped by f0.d_2.d, so the
 * form reuses this one object there.
 */
@JvmField
val shippingFormTopBar = f0.c_2(-763631932, ComponentLambdas(11), false)

/**
 * Turns a month count into display text for TallatroCartItemList's supply field and
 * CartSummaryRow. The group opened by f0 at the top is closed on all three paths: the two numeric
 * branches open a second f0 group and so end with two r(false) calls, while the zero branch ends
 * with one.
 */
fun monthsSupplyLabel(composer: X.m_2, months: Int): String {
    val impl = composer as ComposerImpl
    impl.f0(-411491219)
    if (months != 0) {
        // Every value other than 0 and 1, negatives included, takes this branch: 3 yields "3 "
        // followed by the cart_months string, and -2 yields "-2 " followed by the same string.
        if (months != 1) {
            impl.f0(-898004146)
            val label = months.toString() + " " + G1_2.z0(impl, R.string.cart_months)
            impl.r(false)
            impl.r(false)
            return label
        }
        // Exactly 1 uses the singular cart_month string, still with the number in front, so the
        // result is "1 " plus that string.
        impl.f0(-898083537)
        val label = months.toString() + " " + G1_2.z0(impl, R.string.cart_month)
        impl.r(false)
        impl.r(false)
        return label
    }
    // Zero gives the cart_month_0_picker string alone, with no number. This path goes through
    // q3.a_2.h with its own key rather than an f0 call, and the single r(false) after it closes
    // the outer group.
    val label = q3.a_2.h(impl, -898163486, R.string.cart_month_0_picker, impl, false)
    impl.r(false)
    return label
}

/**
 * Joins an address into newline-separated text: an optional name line, the non-blank street lines,
 * then city, state and postal. Only name_first decides whether the name line appears. Once it
 * does, name_last goes through Formatters.titleCase and is appended whether or not it holds text.
 * SuggestedAddressCard calls this with includeName false.
 */
fun formatAddress(addy: PatientShippingAddy, includeName: Boolean): String {
    // If street is empty or every entry is blank, the join adds nothing, but the separator before
    // the city line is still appended. The text then has an empty line there, or starts with one
    // when no name line was written.
    val builder = StringBuilder()
    // orEmpty().trim() lets a null or whitespace-only name_first skip the name line: "  " writes
    // nothing, while "ann" writes a line ending in a newline.
    if (includeName && addy.name_first.orEmpty().trim().length > 0) {
        builder.append(Formatters.titleCase(addy.name_first) + " " + Formatters.titleCase(addy.name_last) + "\n")
    }
    // Each street line takes its own line; a blank one (an empty second line) takes none.
    builder.append(addy.street.filterNot { it.isNullOrBlank() }.joinToString("\n"))
    // Street ["1 Main St"], city "Springfield", state "IL" and postal "62701" give "1 Main
    // St\nSpringfield, IL 62701"; street ["1 Main St", "Apt 2"] gives "1 Main St\nApt 2\n...".
    return builder.append("\n").append(addy.city + ", " + addy.state + " " + addy.postal).toString()
}

/**
 * Lays out the category list. AppWidgets.ContentList receives a z0 built from four zeros and
 * CategoryListContent(18, list, onCategoryClick) wrapped by f0.d_2.d. The list occupies slot 0 of
 * the dirty word (bits 1 to 3) and onCategoryClick slot 1 (bits 4 to 6); bit 0 is carried over
 * from changed untouched.
 */
fun ProductCategoryLayout(list: List<*>, onCategoryClick: Function1<*, *>, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(1723513629)
    // A slot is checked only when the caller left it at zero (changed and 6 equals 0); the result
    // of impl.i(list) then sets 4 or 2 in it. When the caller already filled the slot, changed is
    // used unchanged and no check is made for that argument.
    var dirty = if ((changed and 6) == 0) (if (impl.i(list)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onCategoryClick)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bit of each slot, and equals 18 (2 + 16) only when bits 1 and 4
    // are set and bit 0 is clear; that makes the second argument false. Example: list checked as 4
    // and onCategoryClick as 16 give dirty 20. Since 20 and 0x13 is 16, not 18, the argument is
    // true.
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val padding = 0f
        AppWidgets.ContentList(
            null,
            null,
            z0(padding, padding, padding, padding),
            f0.d_2.d(533960698, CategoryListContent(18, list, onCategoryClick), impl),
            impl,
            3456,
            3,
        )
    } else {
        impl.Z()
    }
    // Both branches reach this point. When impl.v returns an object, its d field gets a
    // ProductCategoryRecompose holding the same two arguments and the raw changed value, not
    // dirty.
    val scope = impl.v()
    if (scope != null) {
        scope.d = ProductCategoryRecompose(changed, 0, list, onCategoryClick)
    }
}

/**
 * Drives account activation. It keeps a step, a failure dialog, three text fields and three
 * Boolean flags across runs, and hands them with the callbacks to ActivationContent inside
 * Dialogs.ScreenFrame. When ottValidateState is a Success, the step is set to ActivateSuccess;
 * anything else draws the failure dialog from its current state.
 */
fun AccountActivationGate(
    ottValidateState: ApiReply<*>,
    onActivateAccount: Function4<*, *, *, *, *>,
    onLogin: Function0<Unit>,
    onPrivacyPolicyClicked: Function0<Unit>,
    onNextAfterSignin: Function0<Unit>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(1176645885)
    // Five slots: ottValidateState in slot 0 is checked with impl.g, the four callbacks in slots 1
    // to 4 with impl.i. The values written are 4/2, 32/16, 256/128, 2048/1024 and 16384/8192; each
    // pair is the one before shifted left by three bits.
    var dirty = if ((changed and 6) == 0) (if (impl.g(ottValidateState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onActivateAccount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onLogin)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onPrivacyPolicyClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onNextAfterSignin)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 plus the low bit of the five slots, and 9362 is 2 + 16 + 128 + 1024 +
    // 8192. If every check gives its low value, dirty masks to 9362 and the second argument is
    // false. If onLogin yields 256 instead, the 128 bit is absent, the masked value is 9234, and
    // the argument is true.
    if (impl.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Besides going to ActivationContent, this Context serves the getString calls below, which
        // happen only while the dialog state is first built. Later runs therefore keep the title
        // and message strings fetched at that time.
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        val empty = X.l_2.a
        // The step starts as ActivationStep.ActivateAccount the first time T yields the sentinel.
        // On later runs T's value is cast and used, so whatever was last written to step, for
        // example ActivateSuccess from the branch below, carries over.
        var storedStep = impl.T()
        if (storedStep == empty) {
            storedStep = X.b_2.x(ActivationStep.ActivateAccount)
            impl.q0(storedStep)
        }
        val step = storedStep as X.c0_2
        var storedDialog = impl.T()
        if (storedDialog == empty) {
            // DialogState is created with false first, the acc_s_create_fail_title and
            // acc_s_create_fail_message strings, a single OK button and 112 last; only this first
            // run reads these values.
            storedDialog = X.b_2.x(
                DialogState(
                    false,
                    context.getString(R.string.acc_s_create_fail_title),
                    context.getString(R.string.acc_s_create_fail_message),
                    listOf(DialogButton.OK),
                    null,
                    null,
                    112,
                ),
            )
            impl.q0(storedDialog)
        }
        val dialog = storedDialog as X.c0_2
        val keyboardController = impl.k(androidx.compose.ui.platform.m0_2.p) as L0_2
        // While ottValidateState is a Success, each run of this branch writes ActivateSuccess into
        // step, so any other step written there is replaced the next time the branch runs. Every
        // other ApiReply type takes the dialog branch.
        if (ottValidateState is ApiReply.Success<*>) {
            // The Success group is opened and closed before the write and holds no content. The
            // dialog branch keeps AppDialog inside its own group, under a different key.
            impl.f0(-2064684385)
            impl.r(false)
            step.value = ActivationStep.ActivateSuccess
        } else {
            impl.f0(-2064593617)
            val dialogValue = dialog.value as DialogState
            var storedDismiss = impl.T()
            if (storedDismiss == empty) {
                // StateSetter(dialog, 18) is built once and holds the same dialog state that
                // dialogValue is read from. AppDialog gets the current DialogState value and this
                // callback, with flags 48.
                storedDismiss = StateSetter(dialog, 18)
                impl.q0(storedDismiss)
            }
            Dialogs.AppDialog(dialogValue, storedDismiss as Function1<Any?, Unit>, impl, 48)
            impl.r(false)
        }
        var storedCode = impl.T()
        if (storedCode == empty) {
            // Each field starts from a new M0.y_2(7, 0L, null) value. The code field's FieldState
            // gets 15 and 116, while the password and confirm fields both get 8, 25 and 112. Those
            // two are therefore built identically and differ only as separate state objects.
            val value = M0.y_2(7, 0L, null)
            storedCode = X.b_2.x(FieldState(value, false, null, 15, null, null, 116))
            impl.q0(storedCode)
        }
        val codeField = storedCode as X.c0_2
        var storedPassword = impl.T()
        if (storedPassword == empty) {
            val value = M0.y_2(7, 0L, null)
            storedPassword = X.b_2.x(FieldState(value, false, 8, 25, null, null, 112))
            impl.q0(storedPassword)
        }
        val passwordField = storedPassword as X.c0_2
        var storedConfirm = impl.T()
        if (storedConfirm == empty) {
            val value = M0.y_2(7, 0L, null)
            storedConfirm = X.b_2.x(FieldState(value, false, 8, 25, null, null, 112))
            impl.q0(storedConfirm)
        }
        val confirmField = storedConfirm as X.c0_2
        // One flag starts false and two start true. ActivationContent takes falseFlag seventh and
        // the two true flags ninth and tenth. All of them are X.c0_2, like the field states in
        // positions two, four and five, so a swapped argument still compiles and the order has to
        // be kept by hand.
        var storedFalse = impl.T()
        if (storedFalse == empty) {
            storedFalse = X.b_2.x(false)
            impl.q0(storedFalse)
        }
        val falseFlag = storedFalse as X.c0_2
        var storedTrue = impl.T()
        if (storedTrue == empty) {
            storedTrue = X.b_2.x(true)
            impl.q0(storedTrue)
        }
        val firstTrueFlag = storedTrue as X.c0_2
        var storedSecondTrue = impl.T()
        if (storedSecondTrue == empty) {
            storedSecondTrue = X.b_2.x(true)
            impl.q0(storedSecondTrue)
        }
        val secondTrueFlag = storedSecondTrue as X.c0_2
        // ScreenFrame gets null first, then ActivationContent wrapped by f0.d_2.d with key
        // 1103339117, and flags 48. The states go in as the state objects themselves rather than
        // their current values.
        Dialogs.ScreenFrame(
            null,
            f0.d_2.d(
                1103339117,
                ActivationContent(
                    step,
                    codeField,
                    context,
                    passwordField,
                    confirmField,
                    onActivateAccount,
                    falseFlag,
                    onPrivacyPolicyClicked,
                    firstTrueFlag,
                    secondTrueFlag,
                    onLogin,
                    onNextAfterSignin,
                ),
                impl,
            ),
            impl,
            48,
        )
    } else {
        impl.Z()
    }
    // The restart object is a SharedRecompose carrying the five arguments, the raw changed value
    // and 13. TallatroCartSection uses the same class with 14 and its own argument list.
    val scope = impl.v()
    if (scope != null) {
        scope.d = SharedRecompose(
            ottValidateState,
            onActivateAccount,
            onLogin,
            onPrivacyPolicyClicked,
            onNextAfterSignin,
            changed,
            13,
        )
    }
}

/**
 * Shows the entered address next to a suggestion: a ship_your_addy title, originalAddy formatted
 * without its name line, the ship_betta_match text, then a full-width Q3_2.e card whose content is
 * DetailContent(20, suggestedAddy). Slots: suggestedAddy 0 and originalAddy 1, both checked with
 * impl.i; mask 0x13 against 18, as in ProductCategoryLayout.
 */
fun SuggestedAddressCard(
    suggestedAddy: PatientShippingAddy,
    originalAddy: PatientShippingAddy,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(1345264363)
    var dirty = if ((changed and 6) == 0) (if (impl.i(suggestedAddy)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(originalAddy)) 32 else 16)
    }
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = t_2.p0
        val padding = 16f
        val modifier = c_2.K(companion, padding, 40f, padding, 0f, 8)
        // From here to the X.b_2.C call with y0.k.d, one layout node is set up in a fixed order.
        // The policy from A_2.a goes through y0.k.f, the locals from impl.m through y0.k.e, the
        // hash of impl.R through y0.k.g, and the modifier from a_2.d through y0.k.d. The same
        // sequence recurs for each row and column in this code, and each node stays open until a
        // matching impl.r(true).
        val policy = A_2.a(androidx.compose.foundation.layout.q.c, d_2.m, impl, 0)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, modifier)
        val nodeFactory = y0.k.b
        // When impl.B() returns null, X.b_2.v() is called and a NullPointerException is thrown, so
        // none of the node setup below runs without a non-null B.
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        // impl.Q chooses between impl.l(nodeFactory) and impl.t0(). The same flag also forces the
        // hash write a few lines down, which otherwise happens only when T differs from hash.
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        // Three labels follow in order: the ship_your_addy title in body.title,
        // formatAddress(originalAddy, false) in body.caption, and ship_betta_match in body.title.
        val title = G1_2.z0(impl, R.string.ship_your_addy)
        val typography = TypographyLocals.localTypography
        AppWidgets.Label(title, null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.title, impl, 0, 510)
        val spacing = 10f
        val addressModifier = c_2.K(companion, 0f, spacing, 0f, 0f, 13)
        AppWidgets.Label(formatAddress(originalAddy, false), addressModifier, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.caption, impl, 48, 508)
        val hintModifier = c_2.K(companion, 0f, 20f, 0f, 0f, 13)
        AppWidgets.Label(G1_2.z0(impl, R.string.ship_betta_match), hintModifier, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.title, impl, 48, 508)
        // The Q3_2.e card gets Q3_2.s(6, 14, Color.e, 0L, impl) and Q3_2.w(2f, 62), where the item
        // cards elsewhere here use Q3_2.w(5f, 62); its flags are 196614 and 18.
        Q3_2.e(
            c_2.K(N0_2.d(companion, 1.0f), 0f, spacing, 0f, 0f, 13),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(2f, 62),
            null,
            f0.d_2.d(2034337283, DetailContent(20, suggestedAddy), impl),
            impl,
            196614,
            18,
        )
        // impl.r(true) closes the node opened above; children added after it would fall outside
        // that node.
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // SuggestedAddressRecompose receives suggestedAddy, originalAddy, the raw changed value
        // and 0.
        scope.d = SuggestedAddressRecompose(suggestedAddy, originalAddy, changed, 0)
    }
}

/**
 * Shows text as a clickable chip. The modifier gets a BorderKt.a border of width 1f in the outline
 * colour from ColorLocals with shape e_2.a, then h_2.b with that shape, then w_2.l with
 * ClickCallback(20, onClick), then c_2.G with 8f. Parameters arrive as changed, composer,
 * modifier, text, onClick, yet the slots run text (0, impl.g), onClick (1, impl.i), modifier (2,
 * impl.g).
 */
fun InfoChip(changed: Int, composer: X.m_2, modifier: t_2, text: String, onClick: Function0<Unit>) {
    val impl = composer as ComposerImpl
    impl.h0(65685161)
    var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bits at 2, 16 and 128; 146 is their sum, reached only when
    // those three bits are set and bit 0 is clear.
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val borderColor = (impl.k(ColorLocals.localColors) as AppColors).outline
        val shape = androidx.compose.foundation.shape.e_2.a
        val bordered = androidx.compose.ui.draw.h_2.b(BorderKt.a(modifier, 1f, borderColor, shape), shape)
        // callbackChanged compares bits 4 to 6, the onClick slot, with 32. A slot of 32, from
        // impl.i returning true or from a caller passing 32, rebuilds ClickCallback. A slot of 16
        // keeps the object T returned, and so do 48 or 64, since 0x70 then masks to something
        // other than 32.
        val callbackChanged = (dirty and 0x70) == 32
        var stored = impl.T()
        if (callbackChanged || stored == X.l_2.a) {
            stored = ClickCallback(20, onClick)
            impl.q0(stored)
        }
        val rowModifier = c_2.G(androidx.compose.foundation.w_2.l(bordered, false, null, stored as Function0<Unit>, 15), 8f)
        // G0_2.a gets arrangement q.e and alignment d_2.k with flags 54, and the node setup that
        // follows keeps the same fixed order as in SuggestedAddressCard.
        val policy = G0_2.a(androidx.compose.foundation.layout.q.e, d_2.k, impl, 54)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, rowModifier)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        // dirty and 0xe hands text's slot bits to Label as its slot 0, which lines up because text
        // is Label's first argument. AttributeRow does the same for attribute; the other Label
        // calls here pass 0 or 48.
        AppWidgets.Label(text, null, 0L, null, 0, false, 0, 0, null, (impl.k(TypographyLocals.localTypography) as AppTypography).body.regular, impl, dirty and 0xe, 510)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ChipRecompose takes text, onClick and modifier in slot order, not in this function's
        // parameter order, followed by the raw changed value and 1.
        scope.d = ChipRecompose(text, onClick, modifier, changed, 1)
    }
}

/**
 * Shows a column headed by cart_tab_oh_no in the headline style, then the messageRes string, then
 * a c_2.h element and Chips.CategoryGrid for productTypeList, with onProductCategoryClick wrapped
 * in a FunctionAdapter. Slots: productTypeList 0 (impl.i), messageRes 1 (impl.e),
 * onProductCategoryClick 2 (impl.i); mask 0x93 against 146.
 */
fun ProductTypeSection(
    productTypeList: List<*>,
    messageRes: Int,
    onProductCategoryClick: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-96963966)
    var dirty = if ((changed and 6) == 0) (if (impl.i(productTypeList)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Non-null Int arguments such as messageRes go through impl.e, as
        // otcBottomSheetState.ordinal and estimateRes do elsewhere here. Booleans use impl.h, and
        // objects use impl.g or impl.i.
        dirty = dirty or (if (impl.e(messageRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onProductCategoryClick)) 256 else 128)
    }
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val companion: t_2 = t_2.p0
        val filled = companion.then(N0_2.c)
        val padding = 16f
        val modifier = c_2.K(filled, padding, 60f, padding, 0f, 8)
        val policy = A_2.a(androidx.compose.foundation.layout.q.c, d_2.n, impl, 54)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, modifier)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        val title = G1_2.z0(impl, R.string.cart_tab_oh_no)
        val body = (impl.k(TypographyLocals.localTypography) as AppTypography).body
        AppWidgets.Label(title, null, 0L, S0.k(3), 0, false, 0, 0, null, body.headline, impl, 0, 502)
        AppWidgets.Label(G1_2.z0(impl, messageRes), null, 0L, S0.k(3), 0, false, 0, 0, null, null, impl, 0, 1014)
        c_2.h(impl, N0_2.e(companion, 24f))
        val start = d_2.m
        val gridModifier = companion.then(HorizontalAlignElement(start))
        // The adapter is rebuilt when slot 2 of dirty holds 256 or T yields the sentinel. A caller
        // that pre-fills the slot with 128 keeps the adapter T returns.
        val callbackChanged = (dirty and 0x380) == 256
        var stored = impl.T()
        if (callbackChanged || stored == X.l_2.a) {
            stored = FunctionAdapter(onProductCategoryClick, 24)
            impl.q0(stored)
        }
        Chips.CategoryGrid(gridModifier, productTypeList, stored as Function1<Any?, Unit>, impl, dirty and 0xe, 0)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ProductTypeRecompose receives the three arguments, the raw changed value and 0.
        scope.d = ProductTypeRecompose(productTypeList, messageRes, onProductCategoryClick, changed, 0)
    }
}

/**
 * Lists base curve, lens power and diameter from item.lensParameters as three AttributeRows in a
 * column. With one slot the mask is 3 against 2, so the second argument is false only when bit 1
 * is set and bit 0 is clear.
 */
fun ContactLensParameters(item: TallatroCartItem, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(-1142093346)
    val dirty = if ((changed and 6) == 0) (if (impl.i(item)) 4 else 2) or changed else changed
    if (impl.W(dirty and 1, (dirty and 3) != 2)) {
        val companion = t_2.p0
        val policy = A_2.a(androidx.compose.foundation.layout.q.c, d_2.m, impl, 0)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, companion)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        // Each AttributeRow gets 0 as changed, so it checks both its arguments itself. A null lens
        // value shows ship_unknown_attribute_value through AttributeRow.
        AttributeRow(G1_2.z0(impl, R.string.cart_contact_base_curve), item.lensParameters.baseCurve, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_contact_lens_power), item.lensParameters.lensPower, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_contact_diameter), item.lensParameters.diameter, impl, 0)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ItemRecompose gets the raw changed value, 15 and item; ReadersAttributes uses the same
        // class with 14 and a Product.
        scope.d = ItemRecompose(changed, 15, item)
    }
}

/**
 * Wraps one cart item in a full-width Q3_2.g card whose content is OtcCardContent(product,
 * cartItem, onDelete, 4), padded through c_2.J with 16f and 12f. product may be null and is passed
 * on as is. Slots: cartItem 0, product 1, onDelete 2, all via impl.i; mask 0x93 against 146.
 */
fun OtcCartItemCard(cartItem: CartItem, product: OtcProduct?, onDelete: Function1<*, *>, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(-930040638)
    var dirty = if ((changed and 6) == 0) (if (impl.i(cartItem)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(product)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onDelete)) 256 else 128)
    }
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val fullWidth = N0_2.d(t_2.p0, 1.0f)
        val horizontal = 16f
        val vertical = 12f
        // Q3_2.g gets flags 24576 and 2, the same pair used by CartItemCard, TallatroCartSection,
        // SavedForLaterItemCard and ShippingOptionsSection's address card.
        Q3_2.g(
            c_2.J(fullWidth, horizontal, vertical, horizontal, vertical),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(5f, 62),
            f0.d_2.d(710129319, OtcCardContent(product, cartItem, onDelete, 4), impl),
            impl,
            24576,
            2,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = ItemListRecompose(cartItem, product, onDelete, changed, 25)
    }
}

/**
 * Shows a label and its value in a row, the value with a 4f c_2.K modifier. shownValue starts as
 * value and is replaced only when value is null. The restart object gets value, so the fallback
 * string is looked up again on each run instead of being stored.
 */
fun AttributeRow(attribute: String, value: String?, composer: X.m_2, changed: Int) {
    var shownValue = value
    val impl = composer as ComposerImpl
    impl.h0(426472961)
    var dirty = if ((changed and 6) == 0) (if (impl.g(attribute)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(value)) 32 else 16)
    }
    // Slots: attribute 0 and value 1, both through impl.g; mask 0x13 against 18, as in
    // ProductCategoryLayout.
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val centerVertical = d_2.k
        val companion = t_2.p0
        val policy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertical, impl, 48)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, companion)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        val typography = TypographyLocals.localTypography
        AppWidgets.Label(attribute, null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.emphasis, impl, dirty and 0xe, 510)
        val valueModifier = c_2.K(companion, 4f, 0f, 0f, 0f, 14)
        // Both branches open a keyed group. The null branch uses q3.a_2.h with 2057077362 and
        // ship_unknown_attribute_value, the other an empty f0/r(false) pair with 2057077083, so
        // the null and non-null cases use different keys at this point.
        if (value == null) {
            shownValue = q3.a_2.h(impl, 2057077362, R.string.ship_unknown_attribute_value, impl, false)
        } else {
            impl.f0(2057077083)
            impl.r(false)
        }
        AppWidgets.Label(shownValue, valueModifier, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 48, 508)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // AttributeRowRecompose receives attribute, the raw value, changed and 27.
        scope.d = AttributeRowRecompose(attribute, value, changed, 27)
    }
}

/**
 * Draws one block per item: an image looked up in ecpProductPacks by sku, the name, the price, and
 * a months-supply field with a dropdown. When order is non-null and holds a matching item for the
 * same eye, a Details toggle and an animated DetailContent follow. Slots: cartItem 0, order 1,
 * ecpProductPacks 2, onMonthsSupplySelected 3, all via impl.i; mask 0x493 against 1170, which is 2
 * + 16 + 128 + 1024.
 */
fun TallatroCartItemList(
    cartItem: List<CartItem>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<String, EcpProductPack>,
    onMonthsSupplySelected: Function2<*, *, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(265534853)
    var dirty = if ((changed and 6) == 0) (if (impl.i(cartItem)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(order)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(ecpProductPacks)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onMonthsSupplySelected)) 2048 else 1024)
    }
    if (impl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = X.l_2.a
        // detailsExpanded is created once, before the loop, and that one state object goes to
        // every matched item's toggle and animated section. Toggling Details on one item therefore
        // expands or collapses the others with it.
        var storedDetails = impl.T()
        if (storedDetails == empty) {
            storedDetails = X.b_2.x(false)
            impl.q0(storedDetails)
        }
        val detailsExpanded = storedDetails as X.c0_2
        // Per item, nodes nest as follows: a row; a name column closed by the first r(true); a
        // price column, closed with the row by the two r(true) after the price group; then a
        // supply row with a menu column, closed by the r(true) pair after the dropdown. The
        // Details row, when drawn, comes after the supply row at the outer level.
        for (item in cartItem) {
            val companion = t_2.p0
            val rowModifier = N0_2.d(companion, 1.0f)
            val startArrangement = androidx.compose.foundation.layout.q.a
            val top = d_2.j
            val rowPolicy = G0_2.a(startArrangement, top, impl, 0)
            val rowHash = java.lang.Long.hashCode(impl.R)
            val rowLocals = impl.m()
            val rowMaterialized = a_2.d(impl, rowModifier)
            val nodeFactory = y0.k.b
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(impl, rowPolicy, setMeasurePolicy)
            val setLocalMap = y0.k.e
            X.b_2.C(impl, rowLocals, setLocalMap)
            val setCompositeHash = y0.k.g
            if (impl.Q || impl.T() != rowHash) {
                q3.a_2.t(rowHash, impl, rowHash, setCompositeHash)
            }
            val setModifier = y0.k.d
            X.b_2.C(impl, rowMaterialized, setModifier)
            val rowScope = J0_2.a
            val imageModifier = rowScope.a(N0_2.e(companion, 100f), 0.4f, true)
            // A missing pack, image or url leaves imageUrl as the R.drawable.v2_no_image id, an
            // Int boxed as Any. Example: for an item whose sku is not a key of ecpProductPacks,
            // RemoteImage receives that id both as its first argument and as its image.
            val pack = ecpProductPacks[item.sku]
            val imageUrl: Any = pack?.image?.url ?: R.drawable.v2_no_image
            AppWidgets.RemoteImage(R.drawable.v2_no_image, imageModifier, imageUrl, null, null, null, null, impl, 0, 120)
            // rowScope.a receives 0.4f for the image, 0.4f for the name column and 0.2f for the
            // price column, which add up to 1.
            val nameModifier = c_2.K(rowScope.a(companion, 0.4f, true), 14f, 0f, 0f, 0f, 14)
            val topArrangement = androidx.compose.foundation.layout.q.c
            val startAlign = d_2.m
            val namePolicy = A_2.a(topArrangement, startAlign, impl, 0)
            val nameHash = java.lang.Long.hashCode(impl.R)
            val nameLocals = impl.m()
            val nameMaterialized = a_2.d(impl, nameModifier)
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            X.b_2.C(impl, namePolicy, setMeasurePolicy)
            X.b_2.C(impl, nameLocals, setLocalMap)
            if (impl.Q || impl.T() != nameHash) {
                q3.a_2.t(nameHash, impl, nameHash, setCompositeHash)
            }
            X.b_2.C(impl, nameMaterialized, setModifier)
            AppWidgets.Label(item.displayName, null, 0L, null, 0, false, 0, 0, null, (impl.k(TypographyLocals.localTypography) as AppTypography).body.emphasis, impl, 0, 510)
            impl.r(true)
            val priceWeight = rowScope.a(companion, 0.2f, true)
            val smallPadding = 4f
            val endPadding = 16f
            val priceModifier = c_2.K(priceWeight, smallPadding, 0f, endPadding, 0f, 10)
            val endAlign = d_2.o
            val pricePolicy = A_2.a(topArrangement, endAlign, impl, 48)
            val priceHash = java.lang.Long.hashCode(impl.R)
            val priceLocals = impl.m()
            val priceMaterialized = a_2.d(impl, priceModifier)
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            X.b_2.C(impl, pricePolicy, setMeasurePolicy)
            X.b_2.C(impl, priceLocals, setLocalMap)
            if (impl.Q || impl.T() != priceHash) {
                q3.a_2.t(priceHash, impl, priceHash, setCompositeHash)
            }
            X.b_2.C(impl, priceMaterialized, setModifier)
            // A null price opens an empty group under key 107102908; a price opens 138854162 and
            // shows A1_2.c0(price). The r(false) after the if closes whichever group was opened.
            if (item.price != null) {
                impl.f0(138854162)
                val price = item.price
                AppWidgets.Label(if (price != null) A1_2.c0(price) else "", null, 0L, null, 0, false, 0, 0, null, null, impl, 0, 1022)
            } else {
                impl.f0(107102908)
            }
            impl.r(false)
            impl.r(true)
            impl.r(true)
            var storedMenu = impl.T()
            if (storedMenu == empty) {
                storedMenu = X.b_2.x(false)
                impl.q0(storedMenu)
            }
            val menuExpanded = storedMenu as X.c0_2
            // selectedMonths is seeded from item.monthSupply, with null read as 0, only when T
            // yields the sentinel, and monthsLabel comes from this state rather than from the
            // item. Example: monthSupply null gives 0 and so the cart_month_0_picker text, and a
            // later item.monthSupply of 3 does not reseed an existing state.
            var storedMonths = impl.T()
            if (storedMonths == empty) {
                storedMonths = X.b_2.x(item.monthSupply ?: 0)
                impl.q0(storedMonths)
            }
            val selectedMonths = storedMonths as X.c0_2
            val monthsLabel = monthsSupplyLabel(impl, (selectedMonths.value as Number).toInt())
            val supplyRowModifier = N0_2.d(c_2.K(companion, 0f, 0f, endPadding, smallPadding, 3), 1.0f)
            val supplyRowPolicy = G0_2.a(androidx.compose.foundation.layout.q.b, top, impl, 6)
            val supplyRowHash = java.lang.Long.hashCode(impl.R)
            val supplyRowLocals = impl.m()
            val supplyRowMaterialized = a_2.d(impl, supplyRowModifier)
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            X.b_2.C(impl, supplyRowPolicy, setMeasurePolicy)
            X.b_2.C(impl, supplyRowLocals, setLocalMap)
            if (impl.Q || impl.T() != supplyRowHash) {
                q3.a_2.t(supplyRowHash, impl, supplyRowHash, setCompositeHash)
            }
            X.b_2.C(impl, supplyRowMaterialized, setModifier)
            val menuColumnPolicy = A_2.a(topArrangement, startAlign, impl, 0)
            val menuColumnHash = java.lang.Long.hashCode(impl.R)
            val menuColumnLocals = impl.m()
            val menuColumnMaterialized = a_2.d(impl, companion)
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            X.b_2.C(impl, menuColumnPolicy, setMeasurePolicy)
            X.b_2.C(impl, menuColumnLocals, setLocalMap)
            if (impl.Q || impl.T() != menuColumnHash) {
                q3.a_2.t(menuColumnHash, impl, menuColumnHash, setCompositeHash)
            }
            X.b_2.C(impl, menuColumnMaterialized, setModifier)
            val menuWidth = 200f
            val fieldModifier = N0_2.e(N0_2.r(companion, menuWidth), 40f)
            // The field's click and the dropdown's dismiss are both ToggleCallback objects holding
            // menuExpanded, with 23 and 24; each is built once through its own T/q0 pair.
            var storedOpen = impl.T()
            if (storedOpen == empty) {
                storedOpen = ToggleCallback(menuExpanded, 23)
                impl.q0(storedOpen)
            }
            val clickableField = androidx.compose.foundation.w_2.l(fieldModifier, false, null, storedOpen as Function0<Unit>, 15)
            val fieldStyle = ((ThemeAccess.current(impl) as ThemeValues).materialTheme.typography as a6_2).h
            var storedValueChange = impl.T()
            if (storedValueChange == empty) {
                // E0_2(17) is built once and passed as the field's value-change callback; the text
                // shown is monthsLabel, derived from selectedMonths.
                storedValueChange = E0_2(17)
                impl.q0(storedValueChange)
            }
            // The field receives monthsLabel, the modifier built around storedOpen, and
            // ExpandIconContent(menuExpanded, 2) wrapped by f0.d_2.d, with flag words 100690992,
            // 196608 and 32448.
            androidx.compose.foundation.text.j_2.b(
                monthsLabel,
                storedValueChange as Function1<String, Unit>,
                clickableField,
                false,
                true,
                fieldStyle,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                null,
                f0.d_2.d(1599132425, ExpandIconContent(menuExpanded, 2), impl),
                impl,
                100690992,
                196608,
                32448,
            )
            val menuModifier = N0_2.r(companion, menuWidth)
            // menuVisible is read from menuExpanded on this run. CartCardContent gets order, item
            // and onMonthsSupplySelected, plus the two state objects menuExpanded and
            // selectedMonths rather than their values.
            val menuVisible = menuExpanded.value as Boolean
            var storedDismiss = impl.T()
            if (storedDismiss == empty) {
                storedDismiss = ToggleCallback(menuExpanded, 24)
                impl.q0(storedDismiss)
            }
            androidx.compose.material3.p_2.a(
                menuVisible,
                storedDismiss as Function0<Unit>,
                menuModifier,
                0L,
                null,
                null,
                null,
                0L,
                0f,
                0f,
                null,
                f0.d_2.d(-94559135, CartCardContent(order, item, onMonthsSupplySelected, menuExpanded, selectedMonths), impl),
                impl,
                432,
                48,
                2040,
            )
            impl.r(true)
            impl.r(true)
            c_2.h(impl, N0_2.e(companion, 8f))
            // Without an order, only the c_2.h element above follows the supply row. The
            // order-null and order-present cases use keys 168066269 and 168066270, each closed by
            // one r(false).
            if (order != null) {
                impl.f0(168066270)
                // Eye values other than Left and Right give a new empty list, so there is no match
                // and no Details row.
                val eyeItems: List<TallatroCartItem> = when (item.eye) {
                    Eye.Left -> order.leftEyeCartItems
                    Eye.Right -> order.rightEyeCartItems
                    else -> ArrayList()
                }
                // A match needs both row.toString() equal to tallatroGroupId and packGroupId equal to
                // sku, and only the first such item is used.
                val matched = eyeItems.firstOrNull {
                    it.row.toString() == item.tallatroGroupId && it.packGroupId == item.sku
                }
                // No match opens an empty group under 1819174739. A match uses 1819174740 and
                // draws the Details row and the animated section inside it, closed by the r(false)
                // before the outer one.
                if (matched == null) {
                    impl.f0(1819174739)
                    impl.r(false)
                } else {
                    impl.f0(1819174740)
                    val detailsCompanion = t_2.p0
                    val detailsRowModifier = N0_2.d(c_2.K(detailsCompanion, 0f, 6f, endPadding, 0f, 9), 1.0f)
                    val centerVertical = d_2.k
                    val detailsRowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertical, impl, 48)
                    val detailsRowHash = java.lang.Long.hashCode(impl.R)
                    val detailsRowLocals = impl.m()
                    val detailsRowMaterialized = a_2.d(impl, detailsRowModifier)
                    val detailsNodeFactory = y0.k.b
                    if (impl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(detailsNodeFactory)
                    } else {
                        impl.t0()
                    }
                    val detailsSetMeasurePolicy = y0.k.f
                    X.b_2.C(impl, detailsRowPolicy, detailsSetMeasurePolicy)
                    val detailsSetLocalMap = y0.k.e
                    X.b_2.C(impl, detailsRowLocals, detailsSetLocalMap)
                    val detailsSetCompositeHash = y0.k.g
                    if (impl.Q || impl.T() != detailsRowHash) {
                        q3.a_2.t(detailsRowHash, impl, detailsRowHash, detailsSetCompositeHash)
                    }
                    val detailsSetModifier = y0.k.d
                    X.b_2.C(impl, detailsRowMaterialized, detailsSetModifier)
                    // The label column and the toggle column each get 0.5f from rowScope.a, so the
                    // two share the Details row equally.
                    val labelModifier = rowScope.a(detailsCompanion, 0.5f, true)
                    val columnArrangement = androidx.compose.foundation.layout.q.c
                    val labelPolicy = A_2.a(columnArrangement, startAlign, impl, 48)
                    val labelHash = java.lang.Long.hashCode(impl.R)
                    val labelLocals = impl.m()
                    val labelMaterialized = a_2.d(impl, labelModifier)
                    if (impl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(detailsNodeFactory)
                    } else {
                        impl.t0()
                    }
                    X.b_2.C(impl, labelPolicy, detailsSetMeasurePolicy)
                    X.b_2.C(impl, labelLocals, detailsSetLocalMap)
                    if (impl.Q || impl.T() != labelHash) {
                        q3.a_2.t(labelHash, impl, labelHash, detailsSetCompositeHash)
                    }
                    X.b_2.C(impl, labelMaterialized, detailsSetModifier)
                    AppWidgets.Label(G1_2.z0(impl, R.string.cart_details), null, 0L, null, 0, false, 0, 0, null, (impl.k(TypographyLocals.localTypography) as AppTypography).body.label, impl, 0, 510)
                    impl.r(true)
                    val toggleModifier = rowScope.a(detailsCompanion, 0.5f, true)
                    val togglePolicy = A_2.a(columnArrangement, endAlign, impl, 48)
                    val toggleHash = java.lang.Long.hashCode(impl.R)
                    val toggleLocals = impl.m()
                    val toggleMaterialized = a_2.d(impl, toggleModifier)
                    if (impl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.Q) {
                        impl.l(detailsNodeFactory)
                    } else {
                        impl.t0()
                    }
                    X.b_2.C(impl, togglePolicy, detailsSetMeasurePolicy)
                    X.b_2.C(impl, toggleLocals, detailsSetLocalMap)
                    if (impl.Q || impl.T() != toggleHash) {
                        q3.a_2.t(toggleHash, impl, toggleHash, detailsSetCompositeHash)
                    }
                    X.b_2.C(impl, toggleMaterialized, detailsSetModifier)
                    // ToggleCallback(detailsExpanded, 25) is built through a T/q0 pair inside the
                    // loop, yet every instance holds the single detailsExpanded created before the
                    // loop.
                    var storedToggle = impl.T()
                    if (storedToggle == empty) {
                        storedToggle = ToggleCallback(detailsExpanded, 25)
                        impl.q0(storedToggle)
                    }
                    Q3_2.l(storedToggle as Function0<Unit>, null, false, null, null, f0.d_2.d(-359621099, DetailsToggleContent(detailsExpanded, 2), impl), impl, 196614, 30)
                    impl.r(true)
                    impl.r(true)
                    // F_2.e receives detailsExpanded's value as read on this run and
                    // DetailContent(19, matched); SuggestedAddressCard uses the same DetailContent
                    // class with 20 and an address.
                    androidx.compose.animation.F_2.e(
                        detailsExpanded.value as Boolean,
                        null,
                        null,
                        null,
                        null,
                        f0.d_2.d(1162694699, DetailContent(19, matched), impl),
                        impl,
                        196608,
                        30,
                    )
                    impl.r(false)
                }
                impl.r(false)
            } else {
                impl.f0(168066269)
                impl.r(false)
            }
        }
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // SectionRecompose gets the raw changed value, 11 and the four arguments;
        // SavedForLaterItemCard uses the same class with 10.
        scope.d = SectionRecompose(changed, 11, cartItem, order, ecpProductPacks, onMonthsSupplySelected)
    }
}

/** [SavedForLaterItemCard] under the name the Java restart lambda (kind 10) calls it by. */
fun CartItemActions(item: CartItem?, product: Product?, onDeleteCartItem: Function1<*, *>, onAddToCartItem: Function1<*, *>, composer: X.m_2, changed: Int) =
    SavedForLaterItemCard(item, product, onDeleteCartItem, onAddToCartItem, composer, changed)

/** [ProfileScreen] under the name the first commit's app/ui/DeferredContent (kind 4, its restart) calls it by. */
fun ProfileHeader(name: String, initials: String, cartBadgeCount: Int?, modifier: androidx.compose.ui.t_2, onClick: Function1<*, *>,
                  onBottomBarClick: Function1<*, *>, onTopBarClick: functions.ClickAction, composer: X.m_2, changed: Int) =
    ProfileScreen(name, initials, cartBadgeCount, modifier, onClick, onBottomBarClick, { onTopBarClick() }, composer, changed)

/** [TallatroCartItemList] under the name the Java restart lambda (kind 11) calls it by. */
@Suppress("UNCHECKED_CAST")
fun CartItemList(cartItem: List<*>, order: TallatroPatientOrder?, ecpProductPacks: Map<*, *>, onMonthsSupplySelected: Function2<*, *, *>, composer: X.m_2, changed: Int) =
    TallatroCartItemList(cartItem as List<CartItem>, order, ecpProductPacks as Map<String, EcpProductPack>, onMonthsSupplySelected, composer, changed)

/**
 * Shows one cart item in a full-width card whose content is CartItemCardContent. Three values
 * persist across runs: a menu flag starting false, a quantity FieldState seeded from
 * item.quantity, and the product's first S3 key. Slots 0 to 5 follow the parameters, all through
 * impl.i; mask 0x12493 against 74898, which is 2 + 16 + 128 + 1024 + 8192 + 65536.
 */
fun CartItemCard(
    item: CartItem,
    product: Product?,
    onEditCartItem: Function2<*, *, *>,
    onSaveForLaterCartItem: Function1<*, *>,
    onDeleteCartItem: Function1<*, *>,
    onQuantityUpdateCartItem: Function3<*, *, *, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(3101166)
    var dirty = if ((changed and 6) == 0) (if (impl.i(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(product)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onEditCartItem)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onSaveForLaterCartItem)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onDeleteCartItem)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(onQuantityUpdateCartItem)) 131072 else 65536)
    }
    if (impl.W(dirty and 1, (dirty and 0x12493) != 74898)) {
        val empty = X.l_2.a
        var storedMenu = impl.T()
        if (storedMenu == empty) {
            storedMenu = X.b_2.x(false)
            impl.q0(storedMenu)
        }
        val menuExpanded = storedMenu as X.c0_2
        var storedQuantity = impl.T()
        if (storedQuantity == empty) {
            // The quantity text is item.quantity.toString() taken when T yields the sentinel.
            // Quantity 3 gives "3", and a later item with another quantity does not reseed the
            // existing state.
            storedQuantity = X.b_2.x(FieldState(M0.y_2(6, 0L, item.quantity.toString()), false, null, 0, null, null, 126))
            impl.q0(storedQuantity)
        }
        val quantityField = storedQuantity as X.c0_2
        var storedKey = impl.T()
        if (storedKey == empty) {
            // Traces: a null product gives null. Null s3Keys make isEmpty() null, which is not
            // true, so the first branch runs and the safe call yields null. Empty s3Keys give
            // null, and ["a", "b"] gives "a". The key is computed only with the sentinel, so a
            // later product does not change it.
            storedKey = if (product?.product?.s3Keys?.isEmpty() != true && product != null) {
                product.product?.s3Keys?.first()
            } else {
                null
            }
            impl.q0(storedKey)
        }
        val imageKey = storedKey as String?
        val fullWidth = N0_2.d(t_2.p0, 1.0f)
        val horizontal = 16f
        val vertical = 12f
        // CartItemCardContent takes product, imageKey, item, quantityField,
        // onQuantityUpdateCartItem, menuExpanded, onEditCartItem, onSaveForLaterCartItem,
        // onDeleteCartItem. The last two are both Function1<*, *>, so swapping them would still
        // compile.
        Q3_2.g(
            c_2.J(fullWidth, horizontal, vertical, horizontal, vertical),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(5f, 62),
            f0.d_2.d(
                2020881619,
                CartItemCardContent(
                    product,
                    imageKey,
                    item,
                    quantityField,
                    onQuantityUpdateCartItem,
                    menuExpanded,
                    onEditCartItem,
                    onSaveForLaterCartItem,
                    onDeleteCartItem,
                ),
                impl,
            ),
            impl,
            24576,
            2,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // CartItemRecompose gets the six arguments, the raw changed value and 2.
        scope.d = CartItemRecompose(
            item,
            product,
            onEditCartItem,
            onSaveForLaterCartItem,
            onDeleteCartItem,
            onQuantityUpdateCartItem,
            changed,
            2,
        )
    }
}

/**
 * Lists twelve product attributes as AttributeRows in a column. Each value is read through
 * product.product?.productAttributes?, so a null product.product or productAttributes makes all
 * twelve rows show ship_unknown_attribute_value. One slot, mask 3 against 2, as in
 * ContactLensParameters.
 */
fun ReadersAttributes(product: Product, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(858532688)
    val dirty = if ((changed and 6) == 0) (if (impl.i(product)) 4 else 2) or changed else changed
    if (impl.W(dirty and 1, (dirty and 3) != 2)) {
        val companion = t_2.p0
        val policy = A_2.a(androidx.compose.foundation.layout.q.c, d_2.m, impl, 0)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, companion)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_bridge_width_label), product.product?.productAttributes?.bridgeWidth, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_comp_label), product.product?.productAttributes?.materialComposition, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_color_label), product.product?.productAttributes?.frameColor, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_eye_width_label), product.product?.productAttributes?.eyeWidth, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_frame_width_label), product.product?.productAttributes?.frameWidth, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_frame_gender_label), product.product?.productAttributes?.gender, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_lens_type_label), product.product?.productAttributes?.lensComposition, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_mag_label), product.product?.productAttributes?.magnification, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_shape_label), product.product?.productAttributes?.frameShape, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_size_label), product.product?.productAttributes?.size, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_style_label), product.product?.productAttributes?.styleName, impl, 0)
        AttributeRow(G1_2.z0(impl, R.string.cart_rdr_temple_length_label), product.product?.productAttributes?.templeLength, impl, 0)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ItemRecompose gets the raw changed value, 14 and product.
        scope.d = ItemRecompose(changed, 14, product)
    }
}

/**
 * Groups cartTallatro by tallatroGroupId and draws one full-width card per group, with
 * CartCardContent(entry, order, ecpProductPacks, onMonthsSupplySelected, onDeleteCartItem) as
 * content. Five slots via impl.i; mask 0x2493 against 9362, as in AccountActivationGate.
 */
fun TallatroCartSection(
    cartTallatro: ArrayList<CartItem>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>,
    onDeleteCartItem: Function1<*, *>,
    onMonthsSupplySelected: Function2<*, *, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(775653099)
    var dirty = if ((changed and 6) == 0) (if (impl.i(cartTallatro)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(order)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(ecpProductPacks)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onDeleteCartItem)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onMonthsSupplySelected)) 16384 else 8192)
    }
    if (impl.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        // groupBy keeps the first-seen order of group ids. Items with ids "7", "9", "7" give two
        // cards, "7" first holding two items, then "9". A null tallatroGroupId forms its own group.
        val groups = cartTallatro.groupBy { it.tallatroGroupId }
        // The whole map entry, key plus its item list, goes to CartCardContent. An empty
        // cartTallatro gives an empty map, so the loop draws nothing and only the restart object
        // is stored.
        for (entry in groups.entries) {
            val fullWidth = N0_2.d(t_2.p0, 1.0f)
            val horizontal = 16f
            val vertical = 12f
            Q3_2.g(
                c_2.J(fullWidth, horizontal, vertical, horizontal, vertical),
                null,
                Q3_2.s(6, 14, Color.e, 0L, impl),
                Q3_2.w(5f, 62),
                f0.d_2.d(104905729, CartCardContent(entry, order, ecpProductPacks, onMonthsSupplySelected, onDeleteCartItem), impl),
                impl,
                24576,
                2,
            )
        }
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // SharedRecompose gets the five arguments, the raw changed value and 14.
        scope.d = SharedRecompose(cartTallatro, order, ecpProductPacks, onDeleteCartItem, onMonthsSupplySelected, changed, 14)
    }
}

/**
 * Draws an OtcCartItemCard for each item whose sku matches a code in otcProducts, passing onDelete
 * through a FunctionAdapter. Slots: cartVelrevexOtc 0, otcProducts 1, onDelete 2, all via impl.i;
 * mask 0x93 against 146.
 */
fun OtcCartSection(
    cartVelrevexOtc: ArrayList<CartItem>,
    otcProducts: List<OtcProduct>,
    onDelete: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-1431362837)
    var dirty = if ((changed and 6) == 0) (if (impl.i(cartVelrevexOtc)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(otcProducts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onDelete)) 256 else 128)
    }
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        for (item in cartVelrevexOtc) {
            // firstOrNull compares code with sku, so with duplicate codes the first product in
            // otcProducts wins. An item without a matching product opens an empty group under
            // 1470315707 and draws nothing; a match uses 1470315708.
            val product = otcProducts.firstOrNull { it.code == item.sku }
            if (product == null) {
                impl.f0(1470315707)
            } else {
                impl.f0(1470315708)
                // The adapter is rebuilt when slot 2 holds 256 or T yields the sentinel. The T/q0
                // pair sits inside the loop and runs once per matched item.
                val callbackChanged = (dirty and 0x380) == 256
                var stored = impl.T()
                if (callbackChanged || stored == X.l_2.a) {
                    stored = FunctionAdapter(onDelete, 25)
                    impl.q0(stored)
                }
                // OtcCartItemCard gets 0 as changed, so it checks its three arguments itself.
                OtcCartItemCard(item, product, stored as Function1<*, *>, impl, 0)
            }
            // This r(false) closes whichever f0 group the iteration opened.
            impl.r(false)
        }
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = ItemListRecompose(cartVelrevexOtc, otcProducts, onDelete, changed, 24)
    }
}

/**
 * Runs the top-level cart screen. It turns twenty-seven inputs into three dirty words and keeps a
 * coroutine scope, a pager state, a bottom-sheet state and a quantity-error dialog. It shows that
 * dialog while its state is visible and hands the states with the inputs to CartScreenContent
 * inside c_2.a. Unchecked casts turn the four Function0<*> callbacks into Function0<Unit>.
 */
@Suppress("UNCHECKED_CAST")
fun CartScreen(
    isLoading: Boolean,
    cart: ApiReply<*>,
    cartTotals: ApiReply<*>,
    order: TallatroPatientOrder?,
    cartProductDetails: Map<*, *>,
    ecpProductPacks: Map<*, *>,
    otcProducts: List<*>,
    isOtcAvailable: Boolean,
    otcBottomSheetState: i4_2,
    onOtcCatalogClick: Function0<*>,
    save4L8rCart: ApiReply<*>,
    productTypeList: List<*>,
    cartBadgeCount: Int?,
    onContinueShopping: Function0<*>,
    onCheckout: Function0<*>,
    onEditCartItem: Function2<*, *, *>,
    onSaveForLaterCartItem: Function1<*, *>,
    onDeleteCartItem: Function1<*, *>,
    onQuantityUpdateCartItem: Function3<*, *, *, *>,
    onDeleteSave4L8rCartItem: Function1<*, *>,
    onAddToCart: Function1<*, *>,
    onTopBarClick: Function0<*>,
    onProductCategoryClick: Function1<*, *>,
    onAddToCartTallatroOtc: Function2<*, *, *>,
    onDeleteCartTallatro: Function1<*, *>,
    onDeleteCartTallatroOtc: Function1<*, *>,
    onMonthsSupplySelected: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(326787568)
    // Each changed word holds ten 3-bit slots above bit 0. The eleventh input, save4L8rCart,
    // therefore starts changed1, and the twenty-first, onAddToCart, starts changed2. Booleans go
    // through impl.h here.
    var dirty = if ((changed and 6) == 0) changed or (if (impl.h(isLoading)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(cart)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(cartTotals)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(order)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(cartProductDetails)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(ecpProductPacks)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.i(otcProducts)) 1048576 else 524288)
    }
    if ((changed and 0x6000000) == 0) {
        // Only the ordinal of otcBottomSheetState is checked, through impl.e, placing 67108864 or
        // 33554432 in slot 8 of dirty.
        dirty = dirty or (if (impl.e(otcBottomSheetState.ordinal)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.i(onOtcCatalogClick)) 536870912 else 268435456)
    }
    // changed1 covers save4L8rCart through onDeleteSave4L8rCartItem, ten inputs in slots 0 to 9.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.g(save4L8rCart)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.i(productTypeList)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.g(cartBadgeCount)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.i(onContinueShopping)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onCheckout)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onEditCartItem)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onSaveForLaterCartItem)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onDeleteCartItem)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onQuantityUpdateCartItem)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onDeleteSave4L8rCartItem)) 536870912 else 268435456)
    }
    var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (impl.i(onAddToCart)) 4 else 2) else changed2
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (impl.i(onTopBarClick)) 32 else 16)
    }
    if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or (if (impl.i(onProductCategoryClick)) 256 else 128)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (impl.i(onDeleteCartTallatro)) 16384 else 8192)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (impl.i(onDeleteCartTallatroOtc)) 131072 else 65536)
    }
    if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (impl.i(onMonthsSupplySelected)) 1048576 else 524288)
    }
    // The three mask tests are joined by ||, so one slot away from its low bit in any word makes
    // the second argument true. Example: with dirty1 and dirty2 at their low values, isLoading
    // checked as 4 instead of 2 clears bit 1, and dirty masks to 302589072 instead of 302589074.
    if (impl.W(
            dirty and 1,
            (dirty and 0x12092493) != 302589074 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x92093) != 598162,
        )
    ) {
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        val empty = X.l_2.a
        var storedScope = impl.T()
        if (storedScope == empty) {
            // X.b_2.n(impl) runs only with the sentinel. Its result, cast to Dd.y_2, is the same
            // scope object passed to CartScreenContent on later runs.
            storedScope = X.b_2.n(impl)
            impl.q0(storedScope)
        }
        val coroutineScope = storedScope as Dd.y_2
        var storedPageCount = impl.T()
        if (storedPageCount == empty) {
            // The pager starts at page 0 with a page-count provider built once from b_2(9); K_2.b
            // gets flags 390 and 2.
            storedPageCount = com.google.firebase.crashlytics.internal.concurrency.b_2(9)
            impl.q0(storedPageCount)
        }
        val pagerState = androidx.compose.foundation.pager.K_2.b(0, storedPageCount as Function0<Int>, impl, 390, 2)
        // The flags for Q3_2.C move otcBottomSheetState's slot from bits 25 to 27 down to slot 0
        // and add 0x180. Example: a check result of 67108864 shifted right by 24 is 4, and 4 and
        // 0xe stays 4, so Q3_2.C gets 4 or 384, which is 388.
        val sheetState = Q3_2.B(Q3_2.C(otcBottomSheetState, true, impl, ((dirty shr 24) and 0xe) or 0x180, 2), impl, 2)
        var storedDialog = impl.T()
        if (storedDialog == empty) {
            // The quantity dialog starts with false, no title, the checkout_no_mo_quantity_error
            // message and one OK button. The state object itself goes to CartScreenContent as
            // well.
            storedDialog = X.b_2.x(
                DialogState(
                    false,
                    null,
                    context.getString(R.string.checkout_no_mo_quantity_error),
                    listOf(DialogButton.OK),
                    null,
                    null,
                    112,
                ),
            )
            impl.q0(storedDialog)
        }
        val quantityDialog = storedDialog as X.c0_2
        // AppDialog is drawn only while the stored DialogState is visible, under key -1360470757,
        // with StateSetter(quantityDialog, 22) as its second argument. Otherwise an empty group
        // under -1367647598 opens. The r(false) after the if closes either group.
        if ((quantityDialog.value as DialogState).visible) {
            impl.f0(-1360470757)
            val dialogValue = quantityDialog.value as DialogState
            var storedDismiss = impl.T()
            if (storedDismiss == empty) {
                storedDismiss = StateSetter(quantityDialog, 22)
                impl.q0(storedDismiss)
            }
            Dialogs.AppDialog(dialogValue, storedDismiss as Function1<Any?, Unit>, impl, 48)
        } else {
            impl.f0(-1367647598)
        }
        impl.r(false)
        // cart.toData() cast to Cart? gives cartData; CartScreenContent receives both cartData and
        // the raw cart reply.
        val cartData = cart.toData() as Cart?
        c_2.a(
            null,
            null,
            false,
            f0.d_2.d(
                336442074,
                CartScreenContent(
                    sheetState,
                    onOtcCatalogClick as Function0<Unit>,
                    cartData,
                    cartBadgeCount,
                    onTopBarClick as Function0<Unit>,
                    cartTotals,
                    onContinueShopping as Function0<Unit>,
                    onCheckout as Function0<Unit>,
                    quantityDialog,
                    isLoading,
                    pagerState,
                    coroutineScope,
                    cart,
                    save4L8rCart,
                    productTypeList,
                    onProductCategoryClick,
                    order,
                    ecpProductPacks,
                    onDeleteCartTallatro,
                    onMonthsSupplySelected,
                    otcProducts,
                    onDeleteCartTallatroOtc,
                    cartProductDetails,
                    onEditCartItem,
                    onSaveForLaterCartItem,
                    onDeleteCartItem,
                    onQuantityUpdateCartItem,
                    onDeleteSave4L8rCartItem,
                    onAddToCart,
                ),
                impl,
            ),
            impl,
            3072,
            7,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // CartScreenRecompose captures all twenty-seven inputs and the three raw changed words, in
        // parameter order.
        scope.d = CartScreenRecompose(
            isLoading,
            cart,
            cartTotals,
            order,
            cartProductDetails,
            ecpProductPacks,
            otcProducts,
            isOtcAvailable,
            otcBottomSheetState,
            onOtcCatalogClick,
            save4L8rCart,
            productTypeList,
            cartBadgeCount,
            onContinueShopping,
            onCheckout,
            onEditCartItem,
            onSaveForLaterCartItem,
            onDeleteCartItem,
            onQuantityUpdateCartItem,
            onDeleteSave4L8rCartItem,
            onAddToCart,
            onTopBarClick,
            onProductCategoryClick,
            onAddToCartTallatroOtc,
            onDeleteCartTallatro,
            onDeleteCartTallatroOtc,
            onMonthsSupplySelected,
            changed,
            changed1,
            changed2,
        )
    }
}

/**
 * Shows one summary row: an image, the display name, and a column with the price and either a
 * months-supply label or a quantity label. Slots: cartItem 0 via impl.i, key 1 and imageUrl 2 via
 * impl.g; mask 0x93 against 146.
 */
fun CartSummaryRow(cartItem: CartItem, key: S3Key?, imageUrl: String?, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(2097073537)
    var dirty = if ((changed and 6) == 0) (if (impl.i(cartItem)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(key)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(imageUrl)) 256 else 128)
    }
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        // Tallatro items without a months supply are not shown.
        if (cartItem.vendorId == "velrevex_tallatro") {
            // A null monthSupply counts as 0 here, so Tallatro items with a null monthSupply are
            // dropped as well.
            val monthSupply = cartItem.monthSupply
            // This exit stores CartSummaryRowRecompose with 0 as its last argument and returns
            // before any node is opened, so nothing is left to close; the normal path stores the
            // same class with 1. Example: a monthSupply of 0 or null hides the row, while 3 shows
            // it.
            if ((monthSupply ?: 0) == 0) {
                val scope = impl.v()
                if (scope != null) {
                    scope.d = CartSummaryRowRecompose(cartItem, key, imageUrl, changed, 0)
                }
                return
            }
        }
        val companion = t_2.p0
        val rowModifier = c_2.K(N0_2.d(companion, 1.0f), 0f, 0f, 0f, 12f, 7)
        val centerVertical = d_2.k
        val policy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertical, impl, 54)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, rowModifier)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(impl, policy, setMeasurePolicy)
        val setLocalMap = y0.k.e
        X.b_2.C(impl, locals, setLocalMap)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(impl, materialized, setModifier)
        val rowScope = J0_2.a
        // The image source is key when it is not null and imageUrl otherwise. If both are null,
        // RemoteImage gets null as its image, with R.drawable.v2_no_image still as its first
        // argument.
        AppWidgets.RemoteImage(
            R.drawable.v2_no_image,
            rowScope.a(N0_2.e(companion, 60f), 0.2f, true),
            if (key == null) imageUrl else key,
            null,
            null,
            null,
            null,
            impl,
            0,
            120,
        )
        val startPadding = 10f
        // The image, the name and the price column get 0.2f, 0.5f and 0.3f from rowScope.a, which
        // add up to 1.
        val nameModifier = rowScope.a(c_2.K(companion, startPadding, 0f, 0f, 0f, 14), 0.5f, true)
        val displayName = cartItem.displayName
        val typography = TypographyLocals.localTypography
        AppWidgets.Label(displayName, nameModifier, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.emphasis, impl, 0, 508)
        val priceModifier = N0_2.d(rowScope.a(c_2.K(companion, startPadding, 0f, 0f, 0f, 14), 0.3f, true), 1.0f)
        val endAlign = d_2.o
        val columnPolicy = A_2.a(androidx.compose.foundation.layout.q.c, endAlign, impl, 48)
        val columnHash = java.lang.Long.hashCode(impl.R)
        val columnLocals = impl.m()
        val columnMaterialized = a_2.d(impl, priceModifier)
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, columnPolicy, setMeasurePolicy)
        X.b_2.C(impl, columnLocals, setLocalMap)
        if (impl.Q || impl.T() != columnHash) {
            q3.a_2.t(columnHash, impl, columnHash, setCompositeHash)
        }
        X.b_2.C(impl, columnMaterialized, setModifier)
        val price = cartItem.price
        AppWidgets.Label(if (price != null) A1_2.c0(price) else "", null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 0, 510)
        // The same "velrevex_tallatro" literal as in the check above; the two must stay identical.
        if (cartItem.vendorId == "velrevex_tallatro") {
            // For that vendor the zero case already returned above, so this label reads, for a
            // monthSupply of 3, "3 " plus cart_months, under key -1279878652; other vendors use
            // -1279678671.
            impl.f0(-1279878652)
            val monthSupply = cartItem.monthSupply
            AppWidgets.Label(monthsSupplyLabel(impl, monthSupply ?: 0), null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 0, 510)
            impl.r(false)
        } else {
            impl.f0(-1279678671)
            // Non-Tallatro rows show the cart_qty string, a space, then the quantity, e.g. that label
            // and " 2".
            AppWidgets.Label(G1_2.z0(impl, R.string.cart_qty) + " " + cartItem.quantity, null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 0, 510)
            impl.r(false)
        }
        // The two r(true) calls close the price column and then the row.
        impl.r(true)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = CartSummaryRowRecompose(cartItem, key, imageUrl, changed, 1)
    }
}

/**
 * Shows the shipping step: an address card first, then, from cart's data, one
 * TallatroShippingOptionsCard for moItems and one NovusShippingOptionsCard per shipment for
 * novusItems. The changed word holds ten slots, addy through otcProducts, and changed1 four more,
 * cartProductDetails through onShippingNovusOptionSelected.
 */
fun ShippingOptionsSection(
    addy: PatientShippingAddy?,
    shippingOptions: ApiReply<*>,
    selectedShippingOption: ShippingOptionsResponse?,
    shippingOptionsNovus: ApiReply<*>,
    shippingOptionsSelected: Map<*, *>,
    expanded: Boolean,
    cart: ApiReply<*>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>,
    otcProducts: List<*>,
    cartProductDetails: Map<*, *>,
    onShipAddyEdit: Function0<Unit>,
    onShippingOptionSelected: Function1<*, *>,
    onShippingNovusOptionSelected: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
    changed1: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(1418459557)
    var dirty = if ((changed and 6) == 0) (if (impl.i(addy)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(shippingOptions)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(selectedShippingOption)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(shippingOptionsNovus)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(shippingOptionsSelected)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(expanded)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(cart)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.i(order)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.i(ecpProductPacks)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.i(otcProducts)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.i(cartProductDetails)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.i(onShipAddyEdit)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.i(onShippingOptionSelected)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.i(onShippingNovusOptionSelected)) 2048 else 1024)
    }
    // 306783378 is 0x12492492, the low bits of ten slots, and 1170 is those of dirty1's four
    // slots; either word differing from its value makes the second argument true.
    if (impl.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        val companion = t_2.p0
        val padding = 16f
        val columnModifier = N0_2.d(c_2.K(companion, 0f, padding, 0f, 0f, 13), 1.0f)
        val policy = A_2.a(androidx.compose.foundation.layout.q.c, d_2.m, impl, 0)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, columnModifier)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, policy, y0.k.f)
        X.b_2.C(impl, locals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        X.b_2.C(impl, materialized, y0.k.d)
        val fullWidth = N0_2.d(companion, 1.0f)
        val vertical = 12f
        // The address card with AddressCardContent(9, addy, onShipAddyEdit) is drawn on every run
        // of the body, before and independent of the cart checks; addy may be null and is passed
        // on as is.
        Q3_2.g(
            c_2.J(fullWidth, padding, vertical, padding, vertical),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(5f, 62),
            f0.d_2.d(-889284460, AddressCardContent(9, addy, onShipAddyEdit), impl),
            impl,
            24576,
            2,
        )
        // A null cartData leaves only the address card, with an empty group keyed 1225442105.
        val cartData = cart.toData() as Cart?
        if (cartData == null) {
            impl.f0(1225442105)
            impl.r(false)
        } else {
            impl.f0(1225442106)
            // Each card appears only for its own item group. If both moItems and novusItems are
            // non-empty, the Tallatro card comes first, followed by one Novus card per shipment.
            val moEmpty = cartData.moItems.isEmpty()
            val empty = X.l_2.a
            // Non-empty moItems open key -1129084183. Empty ones open -647732380, the same key
            // that the empty novusItems case uses below, and the r(false) after each if closes the
            // group.
            if (!moEmpty) {
                impl.f0(-1129084183)
                // Nothing is drawn for Tallatro items until shippingOptions yields a list, and the
                // same applies to the Novus response below.
                val options = shippingOptions.toData() as List<*>?
                if (options == null) {
                    impl.f0(-641829454)
                    impl.r(false)
                } else {
                    impl.f0(-641829453)
                    // ShippingOptionCallback(onShippingOptionSelected, 1) is rebuilt when dirty1's
                    // slot 2 holds 256 or T yields the sentinel.
                    val callbackChanged = (dirty1 and 0x380) == 256
                    var stored = impl.T()
                    if (callbackChanged || stored == empty) {
                        stored = ShippingOptionCallback(onShippingOptionSelected, 1)
                        impl.q0(stored)
                    }
                    // The flags map this function's slots onto the card's. shr 15 moves expanded,
                    // cart, order, ecpProductPacks and otcProducts from slots 5 to 9 into slots 0
                    // to 4, and 0xfffe drops bit 0. shl 12 with 0x380000 moves
                    // selectedShippingOption from slot 2 to slot 6. Example: expanded checked as
                    // 131072 becomes 4 in slot 0. Slots 5 and 7 stay zero, so the card checks the
                    // options and the callback itself.
                    TallatroShippingOptionsCard(
                        expanded,
                        cart,
                        order,
                        ecpProductPacks,
                        otcProducts,
                        options,
                        selectedShippingOption,
                        stored as Function1<*, *>,
                        impl,
                        ((dirty shr 15) and 0xfffe) or ((dirty shl 12) and 0x380000),
                    )
                    impl.r(false)
                }
            } else {
                impl.f0(-647732380)
            }
            impl.r(false)
            if (!cartData.novusItems.isEmpty()) {
                impl.f0(-1129067067)
                // shippingOptionsNovus.toData() is cast to ShippingOptionsNovusResponse?. Null
                // opens an empty group keyed -641294053; otherwise -641294052 opens, plus an inner
                // -1129064371 group around the loop, both closed by the two r(false) after it.
                val novusResponse = shippingOptionsNovus.toData() as ShippingOptionsNovusResponse?
                if (novusResponse == null) {
                    impl.f0(-641294053)
                    impl.r(false)
                } else {
                    impl.f0(-641294052)
                    impl.f0(-1129064371)
                    for (shipment in novusResponse.shipments) {
                        val vendorOptions = shipment.options
                        // For each shipment a T/q0 pair supplies
                        // ShippingOptionCallback(onShippingNovusOptionSelected, 0), rebuilt when
                        // dirty1's slot 3 holds 2048 or T yields the sentinel.
                        val callbackChanged = (dirty1 and 0x1c00) == 2048
                        var stored = impl.T()
                        if (callbackChanged || stored == empty) {
                            stored = ShippingOptionCallback(onShippingNovusOptionSelected, 0)
                            impl.q0(stored)
                        }
                        // shr 9 with 0x1ff0 moves shippingOptionsSelected, expanded and cart from
                        // slots 4 to 6 into the card's slots 1 to 3. dirty1 shl 12 with 0xe000
                        // moves cartProductDetails from slot 0 to slot 4. Example: cart checked as
                        // 1048576 becomes 2048 in slot 3. Slots 0 and 5, the options and the
                        // callback, are left for the card to check.
                        NovusShippingOptionsCard(
                            vendorOptions,
                            shippingOptionsSelected,
                            expanded,
                            cart,
                            cartProductDetails,
                            stored as Function1<*, *>,
                            impl,
                            ((dirty shr 9) and 0x1ff0) or ((dirty1 shl 12) and 0xe000),
                        )
                    }
                    impl.r(false)
                    impl.r(false)
                }
            } else {
                impl.f0(-647732380)
            }
            impl.r(false)
            impl.r(false)
        }
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ShippingRecompose gets all fourteen arguments and both raw changed words.
        scope.d = ShippingRecompose(
            addy,
            shippingOptions,
            selectedShippingOption,
            shippingOptionsNovus,
            shippingOptionsSelected,
            expanded,
            cart,
            order,
            ecpProductPacks,
            otcProducts,
            cartProductDetails,
            onShipAddyEdit,
            onShippingOptionSelected,
            onShippingNovusOptionSelected,
            changed,
            changed1,
        )
    }
}

/** [ShippingOptionsSection] under the name its compiled restart (the first commit's OrderContentLambda 1) calls it by. */
@Suppress("UNCHECKED_CAST")
fun ShippingSection(addy: PatientShippingAddy?, shippingOptions: ApiReply<*>, selectedShippingOption: ShippingOptionsResponse?,
    shippingOptionsNovus: ApiReply<*>, shippingOptionsSelected: Map<*, *>, expanded: Boolean, cart: ApiReply<*>, order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>, otcProducts: List<*>, cartProductDetails: Map<*, *>, onShipAddyEdit: functions.ClickAction,
    onShippingOptionSelected: Function1<*, *>, onShippingNovusOptionSelected: Function1<*, *>, composer: X.m_2, changed: Int, changed1: Int) =
    ShippingOptionsSection(addy, shippingOptions, selectedShippingOption, shippingOptionsNovus, shippingOptionsSelected, expanded, cart, order,
        ecpProductPacks, otcProducts, cartProductDetails, onShipAddyEdit as Function0<Unit>, onShippingOptionSelected, onShippingNovusOptionSelected,
        composer, changed, changed1)

/**
 * Wraps the shipping options for moItems in a full-width card whose content is CartCardBody(cart,
 * selectedShippingOption, shippingOptions, onShipOptionClicked, ecpProductPacks, otcProducts). The
 * mask is 0x492413, and its reference 4793362 is 2 + 16 + 1024 + 8192 + 65536 + 524288 + 4194304.
 */
fun TallatroShippingOptionsCard(
    expanded: Boolean,
    cart: ApiReply<*>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>,
    otcProducts: List<*>,
    shippingOptions: List<*>?,
    selectedShippingOption: ShippingOptionsResponse?,
    onShipOptionClicked: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-1315017390)
    // expanded is checked with impl.h, the other arguments with impl.g or impl.i.
    var dirty = if ((changed and 6) == 0) (if (impl.h(expanded)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(cart)) 32 else 16)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(ecpProductPacks)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(otcProducts)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(shippingOptions)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(selectedShippingOption)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.i(onShipOptionClicked)) 8388608 else 4194304)
    }
    if (impl.W(dirty and 1, (dirty and 0x492413) != 4793362)) {
        var stored = impl.T()
        if (stored == X.l_2.a) {
            stored = X.b_2.x(expanded)
            impl.q0(stored)
        }
        val expandedState = stored as X.c0_2
        val fullWidth = N0_2.d(t_2.p0, 1.0f)
        val padding = 16f
        // Q3_2.g gets flags 24582, where the item cards pass 24576, and a c_2.K modifier built
        // with 16f, 0f, 16f and 12f.
        Q3_2.g(
            c_2.K(fullWidth, padding, 0f, padding, 12f, 2),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(5f, 62),
            f0.d_2.d(
                2131164279,
                CartCardBody(cart, selectedShippingOption, shippingOptions, onShipOptionClicked, ecpProductPacks, otcProducts),
                impl,
            ),
            impl,
            24582,
            2,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ShippingCardRecompose gets the eight arguments and the raw changed value.
        scope.d = ShippingCardRecompose(
            expanded,
            cart,
            order,
            ecpProductPacks,
            otcProducts,
            shippingOptions,
            selectedShippingOption,
            onShipOptionClicked,
            changed,
        )
    }
}

/**
 * Shows the profile screen through V3_2.a, with TopBarContent(cartBadgeCount, onTopBarClick, 1)
 * and BottomBarContent(onBottomBarClick, 0) in the second and third positions and ProfileContent
 * as the tenth. Slots: name 0, initials 1, cartBadgeCount 2, modifier 3, onClick 4,
 * onBottomBarClick 5, onTopBarClick 6; mask 0x92493 against 599186.
 */
fun ProfileScreen(
    name: String,
    initials: String,
    cartBadgeCount: Int?,
    modifier: t_2,
    onClick: Function1<*, *>,
    onBottomBarClick: Function1<*, *>,
    onTopBarClick: Function0<Unit>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-794712345)
    var dirty = if ((changed and 6) == 0) (if (impl.g(name)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(initials)) 32 else 16)
    }
    // The modifier slot is set to 0xc00 with no check, so bit 10 is set and that slot never makes
    // the second argument true. Example: with all other slots low, dirty1 is 2 + 16 + 128 + 3072 +
    // 8192 + 65536 + 524288, which masks to 599186.
    var dirty1 = (if ((changed and 0x180) == 0) dirty or (if (impl.g(cartBadgeCount)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onBottomBarClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty1 = dirty1 or (if (impl.i(onTopBarClick)) 1048576 else 524288)
    }
    val usedModifier: t_2
    if (impl.W(dirty1 and 1, (dirty1 and 0x92493) != 599186)) {
        usedModifier = t_2.p0
        // ProfileContent takes initials before name, the reverse of this function's parameters;
        // both are Strings, so a swap compiles. On this branch it receives t_2.p0 as its modifier.
        V3_2.a(
            null,
            f0.d_2.d(1829492395, TopBarContent(cartBadgeCount, onTopBarClick, 1), impl),
            f0.d_2.d(944756588, BottomBarContent(onBottomBarClick, 0), impl),
            null,
            null,
            0,
            0L,
            0L,
            null,
            f0.d_2.d(829617078, ProfileContent(usedModifier, initials, name, onClick), impl),
            impl,
            805306800,
            505,
        )
    } else {
        impl.Z()
        usedModifier = modifier
    }
    val scope = impl.v()
    if (scope != null) {
        // usedModifier is t_2.p0 after the drawing branch and the caller's modifier after the
        // impl.Z branch; ProfileRecompose stores whichever was chosen.
        scope.d = ProfileRecompose(name, initials, cartBadgeCount, usedModifier, onClick, onBottomBarClick, onTopBarClick, changed)
    }
}

/**
 * Shows a practice screen through V3_2.a, with TopBarContent(cartBadgeCount, onTopBarClick, 2),
 * BottomBarContent(onBottomBarClick, 1) and PracticeContent as content. Ten slots, practice
 * through modifier; mask 0x12492493 against 306783378.
 */
fun PracticeScreen(
    practice: String,
    address: String,
    number: String,
    email: String,
    image: Any,
    cartBadgeCount: Int?,
    onBottomBarClick: Function1<*, *>,
    onTopBarClick: Function0<Unit>,
    onShortcutClick: Function0<Unit>,
    modifier: t_2,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-1022599982)
    var dirty = if ((changed and 6) == 0) (if (impl.g(practice)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(address)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(number)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(email)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(image)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(cartBadgeCount)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.i(onBottomBarClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.i(onTopBarClick)) 8388608 else 4194304)
    }
    // The modifier slot, slot 9, is forced to 0x30000000 without a check, so bit 28 matches the
    // reference and that slot never makes the second argument true.
    val dirty1 = (if ((changed and 0x6000000) == 0) dirty or (if (impl.i(onShortcutClick)) 67108864 else 33554432) else dirty) or 0x30000000
    val usedModifier: t_2
    if (impl.W(dirty1 and 1, (dirty1 and 0x12492493) != 306783378)) {
        usedModifier = t_2.p0
        // PracticeContent receives t_2.p0, onShortcutClick and image, then practice, address,
        // number and email, and 0. The four Strings are positional, so their order has to match
        // PracticeContent's by hand.
        V3_2.a(
            null,
            f0.d_2.d(-1755602026, TopBarContent(cartBadgeCount, onTopBarClick, 2), impl),
            f0.d_2.d(-1491905001, BottomBarContent(onBottomBarClick, 1), impl),
            null,
            null,
            0,
            0L,
            0L,
            null,
            f0.d_2.d(-748178463, PracticeContent(usedModifier, onShortcutClick, image, practice, address, number, email, 0), impl),
            impl,
            805306800,
            505,
        )
    } else {
        impl.Z()
        usedModifier = modifier
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = PracticeScreenRecompose(
            practice,
            address,
            number,
            email,
            image,
            cartBadgeCount,
            onBottomBarClick,
            onTopBarClick,
            onShortcutClick,
            usedModifier,
            changed,
        )
    }
}

/**
 * Wraps one shipment's vendor options in a full-width card whose content is
 * CartCardContent(cartNovus, shippingVendorOptions, shippingOptionsSelected,
 * onShippingOptionSelected, cartProductDetails, 2). Six slots in parameter order; mask 0x12493
 * against 74898, as in CartItemCard.
 */
fun NovusShippingOptionsCard(
    shippingVendorOptions: List<*>,
    shippingOptionsSelected: Map<*, *>,
    expanded: Boolean,
    cartNovus: ApiReply<*>,
    cartProductDetails: Map<*, *>,
    onShippingOptionSelected: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-1053975477)
    var dirty = if ((changed and 6) == 0) (if (impl.i(shippingVendorOptions)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(shippingOptionsSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(expanded)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(cartNovus)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(cartProductDetails)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(onShippingOptionSelected)) 131072 else 65536)
    }
    if (impl.W(dirty and 1, (dirty and 0x12493) != 74898)) {
        var stored = impl.T()
        if (stored == X.l_2.a) {
            stored = X.b_2.x(expanded)
            impl.q0(stored)
        }
        // As in TallatroShippingOptionsCard, this is seeded once from expanded and not refreshed.
        val expandedState = stored as X.c0_2
        val fullWidth = N0_2.d(t_2.p0, 1.0f)
        val padding = 16f
        Q3_2.g(
            c_2.K(fullWidth, padding, 0f, padding, 12f, 2),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(5f, 62),
            f0.d_2.d(
                -534397370,
                CartCardContent(cartNovus, shippingVendorOptions, shippingOptionsSelected, onShippingOptionSelected, cartProductDetails, 2),
                impl,
            ),
            impl,
            24582,
            2,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ShippingListRecompose gets the six arguments and the raw changed value.
        scope.d = ShippingListRecompose(
            shippingVendorOptions,
            shippingOptionsSelected,
            expanded,
            cartNovus,
            cartProductDetails,
            onShippingOptionSelected,
            changed,
        )
    }
}

/**
 * Shows a saved-for-later item in a full-width card whose content is CartCardBody(product,
 * imageKey, item, menuExpanded, onDeleteCartItem, onAddToCartItem, 0). A menu flag starting false
 * and the product's first S3 key persist across runs. Four slots via impl.i; mask 0x493 against
 * 1170.
 */
fun SavedForLaterItemCard(
    item: CartItem?,
    product: Product?,
    onDeleteCartItem: Function1<*, *>,
    onAddToCartItem: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(411462419)
    var dirty = if ((changed and 6) == 0) (if (impl.i(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(product)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onDeleteCartItem)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onAddToCartItem)) 2048 else 1024)
    }
    if (impl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = X.l_2.a
        var storedMenu = impl.T()
        if (storedMenu == empty) {
            storedMenu = X.b_2.x(false)
            impl.q0(storedMenu)
        }
        val menuExpanded = storedMenu as X.c0_2
        var storedKey = impl.T()
        if (storedKey == empty) {
            // Same key selection as in CartItemCard: null for a null product or empty s3Keys,
            // otherwise the first key, computed only with the sentinel.
            storedKey = if (product?.product?.s3Keys?.isEmpty() != true && product != null) {
                product.product?.s3Keys?.first()
            } else {
                null
            }
            impl.q0(storedKey)
        }
        val imageKey = storedKey as String?
        val fullWidth = N0_2.d(t_2.p0, 1.0f)
        val horizontal = 16f
        val vertical = 12f
        // onDeleteCartItem and onAddToCartItem are both Function1<*, *> and go fifth and sixth
        // into CartCardBody, so a swap would compile.
        Q3_2.g(
            c_2.J(fullWidth, horizontal, vertical, horizontal, vertical),
            null,
            Q3_2.s(6, 14, Color.e, 0L, impl),
            Q3_2.w(5f, 62),
            f0.d_2.d(-1828885106, CartCardBody(product, imageKey, item, menuExpanded, onDeleteCartItem, onAddToCartItem, 0), impl),
            impl,
            24576,
            2,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // SectionRecompose gets the raw changed value, 10 and the four arguments.
        scope.d = SectionRecompose(changed, 10, item, product, onDeleteCartItem, onAddToCartItem)
    }
}

/**
 * Edits a shipping address. Seven field states are seeded once from the address in addy, and each
 * run of the body passes every field through validateField and writes the result back. V3_2.a then
 * shows shippingFormTopBar, a ShippingFormBottomBar holding the fields and onContinue, and
 * ScanResultContent with isSaving and the fields. Slots: isSaving 0 via impl.h, addy 1 via impl.g,
 * onContinue 2 via impl.i; mask 0x93 against 146.
 */
fun ShippingAddressForm(isSaving: Boolean, addy: ApiReply<*>, onContinue: Function1<*, *>, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(2032634368)
    var dirty = if ((changed and 6) == 0) (if (impl.h(isSaving)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(addy)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onContinue)) 256 else 128)
    }
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        // When toData() gives null, every field is seeded with an empty string.
        val address = addy.toData() as PatientShippingAddy?
        val empty = X.l_2.a
        var storedFirstName = impl.T()
        if (storedFirstName == empty) {
            val label = context.getString(R.string.ship_first_name)
            val firstName = address?.name_first ?: ""
            val value = M0.y_2(6, 0L, firstName)
            storedFirstName = X.b_2.x(FieldState(value, false, null, 0, label, null, 110))
            impl.q0(storedFirstName)
        }
        val firstNameField = storedFirstName as X.c0_2
        var storedLastName = impl.T()
        if (storedLastName == empty) {
            val label = context.getString(R.string.ship_last_name)
            val lastName = address?.name_last ?: ""
            val value = M0.y_2(6, 0L, lastName)
            storedLastName = X.b_2.x(FieldState(value, false, null, 0, label, null, 110))
            impl.q0(storedLastName)
        }
        val lastNameField = storedLastName as X.c0_2
        var storedLine1 = impl.T()
        if (storedLine1 == empty) {
            val label = context.getString(R.string.ship_addy_1)
            // The first address field takes the first street entry, or an empty string for a null
            // address or an empty street list.
            val line1 = if (address != null && !address.street.isEmpty()) {
                address.street.first()
            } else {
                ""
            }
            val value = M0.y_2(6, 0L, line1)
            storedLine1 = X.b_2.x(FieldState(value, false, null, 0, label, null, 110))
            impl.q0(storedLine1)
        }
        val line1Field = storedLine1 as X.c0_2
        var storedLine2 = impl.T()
        if (storedLine2 == empty) {
            val label = context.getString(R.string.ship_addy_2)
            // Every street line after the first goes into the second address line.
            val line2 = if (address != null && !address.street.isEmpty()) {
                // Trace: street ["1 Main St", "Apt 2", "Rear"] gives "Apt 2 Rear ", each later
                // entry followed by one space, the last one included. A single-entry street gives
                // an empty string.
                val builder = StringBuilder()
                address.street.forEachIndexed { index, line ->
                    if (index > 0) {
                        builder.append("$line ")
                    }
                }
                builder.toString()
            } else {
                ""
            }
            val value = M0.y_2(6, 0L, line2)
            storedLine2 = X.b_2.x(FieldState(value, false, null, 0, label, null, 110))
            impl.q0(storedLine2)
        }
        val line2Field = storedLine2 as X.c0_2
        var storedZip = impl.T()
        if (storedZip == empty) {
            val label = context.getString(R.string.ship_zip)
            val postal = address?.postal ?: ""
            val value = M0.y_2(6, 0L, postal)
            storedZip = X.b_2.x(FieldState(value, false, null, 0, label, null, 110))
            impl.q0(storedZip)
        }
        val zipField = storedZip as X.c0_2
        var storedCity = impl.T()
        if (storedCity == empty) {
            val label = context.getString(R.string.ship_city)
            val city = address?.city ?: ""
            val value = M0.y_2(6, 0L, city)
            storedCity = X.b_2.x(FieldState(value, false, null, 0, label, null, 110))
            impl.q0(storedCity)
        }
        val cityField = storedCity as X.c0_2
        var storedState = impl.T()
        if (storedState == empty) {
            val label = context.getString(R.string.ship_state)
            val state = address?.state ?: ""
            val value = M0.y_2(6, 0L, state)
            // The state field's FieldState gets 2 and 102, where the other six fields get 0 and
            // 110.
            storedState = X.b_2.x(FieldState(value, false, null, 2, label, null, 102))
            impl.q0(storedState)
        }
        val stateField = storedState as X.c0_2
        // These seven writes run on every pass through the body, in this order. Each replaces the
        // field's state with validateField(context, current text, current state), whereas the
        // seeding above happens only with the sentinel.
        firstNameField.value = validateField(context, (firstNameField.value as FieldState).value.a.b, firstNameField.value as FieldState)
        lastNameField.value = validateField(context, (lastNameField.value as FieldState).value.a.b, lastNameField.value as FieldState)
        line1Field.value = validateField(context, (line1Field.value as FieldState).value.a.b, line1Field.value as FieldState)
        line2Field.value = validateField(context, (line2Field.value as FieldState).value.a.b, line2Field.value as FieldState)
        zipField.value = validateField(context, (zipField.value as FieldState).value.a.b, zipField.value as FieldState)
        cityField.value = validateField(context, (cityField.value as FieldState).value.a.b, cityField.value as FieldState)
        stateField.value = validateField(context, (stateField.value as FieldState).value.a.b, stateField.value as FieldState)
        // ShippingFormBottomBar receives the seven fields, then context and onContinue.
        // ScanResultContent receives isSaving, firstNameField and context, then the other six
        // fields. All fields are X.c0_2, so their order has to match each constructor by hand.
        V3_2.a(
            null,
            shippingFormTopBar,
            f0.d_2.d(
                -1237657915,
                ShippingFormBottomBar(firstNameField, lastNameField, line1Field, line2Field, zipField, cityField, stateField, context, onContinue),
                impl,
            ),
            null,
            null,
            0,
            0L,
            0L,
            null,
            f0.d_2.d(
                310098831,
                ScanResultContent(isSaving, firstNameField, context, lastNameField, line1Field, line2Field, zipField, cityField, stateField),
                impl,
            ),
            impl,
            805306800,
            505,
        )
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // FormRecompose gets isSaving, addy, onContinue, the raw changed value and 7.
        scope.d = FormRecompose(isSaving, addy, onContinue, changed, 7)
    }
}

/**
 * Shows one radio row for a vendor option. The Radio is selected when option equals
 * selectedShippingOption; the row also shows display_name followed by the
 * standard_shipping_estimate string, and A1_2.c0(option.rate) in a column. A null
 * selectedShippingOption leaves the radio unselected. Mask 0x493 against 1170.
 */
fun NovusShippingOptionRow(
    option: ShippingOption,
    selectedShippingOption: ShippingOption?,
    onShipOptionClicked: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(564749544)
    var dirty = if ((changed and 6) == 0) (if (impl.i(option)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(R.string.standard_shipping_estimate)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(selectedShippingOption)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onShipOptionClicked)) 2048 else 1024)
    }
    if (impl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = t_2.p0
        val rowModifier = N0_2.e(N0_2.d(companion, 1.0f), 34f)
        val centerVertical = d_2.k
        val policy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertical, impl, 48)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, rowModifier)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(impl, policy, setMeasurePolicy)
        val setLocalMap = y0.k.e
        X.b_2.C(impl, locals, setLocalMap)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(impl, materialized, setModifier)
        val rowScope = J0_2.a
        val radioModifier = rowScope.a(companion, 0.2f, true)
        val selected = option == selectedShippingOption
        // Kotlin's infix or evaluates both sides, so impl.i(option) runs on every pass. The
        // callback X_2(16, onShipOptionClicked, option) is rebuilt when that returns true, when
        // slot 3 holds 2048, or when T yields the sentinel.
        val callbackChanged = ((dirty and 0x1c00) == 2048) or impl.i(option)
        var stored = impl.T()
        if (callbackChanged || stored == X.l_2.a) {
            stored = androidx.compose.foundation.X_2(16, onShipOptionClicked, option)
            impl.q0(stored)
        }
        RadioControls.Radio(0, 0, impl, radioModifier, stored as Function0<Unit>, selected)
        val nameModifier = rowScope.a(c_2.K(companion, 4f, 0f, 0f, 0f, 14), 0.8f, true)
        // Example: a display_name of "Ground" gives "Ground " followed by the
        // standard_shipping_estimate string.
        val optionName = option.display_name + " " + G1_2.z0(impl, R.string.standard_shipping_estimate)
        val typography = TypographyLocals.localTypography
        AppWidgets.Label(optionName, nameModifier, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 0, 508)
        val rateModifier = rowScope.a(companion, 0.3f, true)
        val endAlign = d_2.o
        val columnPolicy = A_2.a(androidx.compose.foundation.layout.q.e, endAlign, impl, 54)
        val columnHash = java.lang.Long.hashCode(impl.R)
        val columnLocals = impl.m()
        val columnMaterialized = a_2.d(impl, rateModifier)
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, columnPolicy, setMeasurePolicy)
        X.b_2.C(impl, columnLocals, setLocalMap)
        if (impl.Q || impl.T() != columnHash) {
            q3.a_2.t(columnHash, impl, columnHash, setCompositeHash)
        }
        X.b_2.C(impl, columnMaterialized, setModifier)
        AppWidgets.Label(A1_2.c0(option.rate), null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.emphasis, impl, 0, 510)
        impl.r(true)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ItemListRecompose gets option, selectedShippingOption, onShipOptionClicked, the raw
        // changed value and 26.
        scope.d = ItemListRecompose(option, selectedShippingOption, onShipOptionClicked, changed, 26)
    }
}

/**
 * Shows one radio row for a shipping option. The Radio is selected when option equals
 * selectedShippingOption; the row also shows shippingMethodOption after Formatters.titleCase,
 * followed by the estimateRes string, and the price. Slots: option 0 and selectedShippingOption 2
 * via impl.g, estimateRes 1 via impl.e, onShipOptionClicked 3 via impl.i; mask 0x493 against 1170.
 */
fun ShippingOptionRow(
    option: ShippingOptionsResponse,
    estimateRes: Int,
    selectedShippingOption: ShippingOptionsResponse,
    onShipOptionClicked: Function1<*, *>,
    composer: X.m_2,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.h0(-1503710019)
    var dirty = if ((changed and 6) == 0) (if (impl.g(option)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(estimateRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(selectedShippingOption)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onShipOptionClicked)) 2048 else 1024)
    }
    if (impl.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = t_2.p0
        val rowModifier = N0_2.c(N0_2.d(companion, 1.0f), 1.0f)
        val centerVertical = d_2.k
        val policy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertical, impl, 48)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, rowModifier)
        val nodeFactory = y0.k.b
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(impl, policy, setMeasurePolicy)
        val setLocalMap = y0.k.e
        X.b_2.C(impl, locals, setLocalMap)
        val setCompositeHash = y0.k.g
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(impl, materialized, setModifier)
        val rowScope = J0_2.a
        val radioModifier = rowScope.a(companion, 0.2f, true)
        val selected = option == selectedShippingOption
        // The callback X_2(15, onShipOptionClicked, option) is rebuilt when option's slot holds 4,
        // when the callback's slot holds 2048, or when T yields the sentinel; the infix or
        // evaluates both comparisons.
        val callbackChanged = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048)
        var stored = impl.T()
        if (callbackChanged || stored == X.l_2.a) {
            stored = androidx.compose.foundation.X_2(15, onShipOptionClicked, option)
            impl.q0(stored)
        }
        RadioControls.Radio(0, 0, impl, radioModifier, stored as Function0<Unit>, selected)
        val nameModifier = rowScope.a(c_2.K(companion, 4f, 0f, 0f, 0f, 14), 0.8f, true)
        val optionName = Formatters.titleCase(option.shippingMethodOption) + " " + G1_2.z0(impl, estimateRes)
        val typography = TypographyLocals.localTypography
        AppWidgets.Label(optionName, nameModifier, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 0, 508)
        val priceModifier = rowScope.a(companion, 0.3f, true)
        val endAlign = d_2.o
        val columnPolicy = A_2.a(androidx.compose.foundation.layout.q.e, endAlign, impl, 54)
        val columnHash = java.lang.Long.hashCode(impl.R)
        val columnLocals = impl.m()
        val columnMaterialized = a_2.d(impl, priceModifier)
        if (impl.B() == null) {
            X.b_2.v()
            throw NullPointerException()
        }
        impl.j0()
        if (impl.Q) {
            impl.l(nodeFactory)
        } else {
            impl.t0()
        }
        X.b_2.C(impl, columnPolicy, setMeasurePolicy)
        X.b_2.C(impl, columnLocals, setLocalMap)
        if (impl.Q || impl.T() != columnHash) {
            q3.a_2.t(columnHash, impl, columnHash, setCompositeHash)
        }
        X.b_2.C(impl, columnMaterialized, setModifier)
        val priceText: String
        // A price of 0 shows ship_free through q3.a_2.h under key 654404069. Any other value,
        // negatives included, opens and closes an empty group under 654408322, then formats
        // Formatters.centsToDecimal(option.price) with Locales.localeDefault through A1_2.b0.
        if (option.price == 0) {
            priceText = q3.a_2.h(impl, 654404069, R.string.ship_free, impl, false)
        } else {
            impl.f0(654408322)
            impl.r(false)
            val amount = Formatters.centsToDecimal(option.price)
            val locale = Locales.localeDefault
            priceText = A1_2.b0(amount, locale)
        }
        AppWidgets.Label(priceText, null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.emphasis, impl, 0, 510)
        impl.r(true)
        impl.r(true)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ShippingRowRecompose gets the four arguments, the raw changed value and 5.
        scope.d = ShippingRowRecompose(option, estimateRes, selectedShippingOption, onShipOptionClicked, changed, 5)
    }
}

/**
 * Shows a clickable RemoteImage. Its modifier is N0_2.o with 300f and 334f, then h_2.b with an
 * e_2.b(8f) shape, then w_2.l with ClickCallback(25, onClick). The content scale is r_2.a and the
 * flags are 3072 and 112.
 */
fun PromoImage(changed: Int, composer: X.m_2, modifier: t_2, onClick: Function0<Unit>) {
    var usedModifier = modifier
    val impl = composer as ComposerImpl
    impl.h0(21834334)
    // Slot 0 is set to 6 without a check, so bit 1 is set, and only onClick's slot and bit 0 can
    // make the second argument true; mask 0x13 against 18.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 32 else 16)
    }
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        usedModifier = t_2.p0
        val clipped = androidx.compose.ui.draw.h_2.b(N0_2.o(300f, 334f, usedModifier), androidx.compose.foundation.shape.e_2.b(8f))
        // ClickCallback is rebuilt when onClick's slot masks to 32 under 0x70 or T yields the
        // sentinel; a slot of 16 keeps the object T returned.
        val callbackChanged = (dirty and 0x70) == 32
        var stored = impl.T()
        if (callbackChanged || stored == X.l_2.a) {
            stored = ClickCallback(25, onClick)
            impl.q0(stored)
        }
        val clickable = androidx.compose.foundation.w_2.l(clipped, false, null, stored as Function0<Unit>, 15)
        val contentScale = androidx.compose.ui.layout.r_2.a
        AppWidgets.RemoteImage(2131230993, clickable, 2131231277, contentScale, null, null, null, impl, 3072, 112)
    } else {
        impl.Z()
    }
    val scope = impl.v()
    if (scope != null) {
        // ImageRecompose gets the raw changed value, 1, usedModifier and onClick. usedModifier is
        // t_2.p0 after the drawing branch and the caller's modifier after impl.Z.
        scope.d = ImageRecompose(changed, 1, usedModifier, onClick)
    }
}

/** OtcCartSection under the name Java restart blocks call it by. */
fun OtcCartItemList(cartVelrevexOtc: ArrayList<CartItem>, otcProducts: List<OtcProduct>, onDelete: Function1<*, *>, composer: X.m_2, changed: Int) =
    OtcCartSection(cartVelrevexOtc, otcProducts, onDelete, composer, changed)

/** InfoChip with the composer as Java restart blocks (TextComposableLambda) type it. */
fun InfoChip(changed: Int, composer: androidx.compose.runtime.Composer, modifier: t_2, text: String, onClick: Function0<Unit>) =
    InfoChip(changed, composer as X.m_2, modifier, text, onClick)

/** ShippingOptionRow (option, estimate string, selected option) under the name Java restart blocks call it by. */
fun NovusShippingOptionRow(option: ShippingOptionsResponse, estimateRes: Int, selectedShippingOption: ShippingOptionsResponse, onShipOptionClicked: Function1<*, *>, composer: X.m_2, changed: Int) =
    ShippingOptionRow(option, estimateRes, selectedShippingOption, onShipOptionClicked, composer, changed)

/** NovusShippingOptionRow under the name Java restart blocks call it by; nothing may be selected yet. */
fun ShippingOptionRow(option: ShippingOption, selectedShippingOption: ShippingOption?, onShipOptionClicked: Function1<*, *>, composer: X.m_2, changed: Int) =
    NovusShippingOptionRow(option, selectedShippingOption, onShipOptionClicked, composer, changed)

/** TallatroCartSection under the name Java restart blocks call it by. */
fun TallatroCartGroups(cartTallatro: ArrayList<CartItem>, order: TallatroPatientOrder?, ecpProductPacks: Map<*, *>, onDeleteCartItem: Function1<*, *>,
                       onMonthsSupplySelected: Function2<*, *, *>, composer: X.m_2, changed: Int) =
    TallatroCartSection(cartTallatro, order, ecpProductPacks, onDeleteCartItem, onMonthsSupplySelected, composer, changed)

/** AccountActivationGate with the click actions Java restart blocks hand it. */
fun AccountActivationGate(ottValidateState: ApiReply<*>, onActivateAccount: Function4<*, *, *, *, *>, onLogin: functions.ClickAction,
                          onPrivacyPolicyClicked: functions.ClickAction, onNextAfterSignin: functions.ClickAction, composer: X.m_2, changed: Int) =
    AccountActivationGate(ottValidateState, onActivateAccount, { onLogin() }, { onPrivacyPolicyClicked() }, { onNextAfterSignin() }, composer, changed)
