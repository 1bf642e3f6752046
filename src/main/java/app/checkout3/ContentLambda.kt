/*
 * Runs one of several three-argument bodies, chosen by the kind value fixed at construction, using
 * captured and first as that body's inputs. Most bodies emit Compose UI. Each of those checks the
 * changed flags through composer.W, builds nested layout nodes with the same sequence of measure
 * policy, locals, materialized modifier and key hash, and closes every j0 with a matching r(true);
 * when W returns false it calls composer.Z() instead. The other bodies set a typeface span on a
 * Spannable, check a sign-up form before sending a password event and navigating, feed drag deltas
 * into a channel, or take a Throwable and act on captured and first. Kind 11 is handed to
 * renderOrderDetails, and the secondary constructor fixes kind 12, which falls into the else
 * branch.
 */
package app.checkout3

import H0.H_2
import H0.Q_2
import L0.L_2
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.G_2
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.gestures.i0_2
import androidx.compose.foundation.gestures.j0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.B2_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.W_2
import androidx.compose.material3.X_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.fragment.app.J0_2
import app.address.AddressUi
import app.callbacks.ActionCallback
import app.checkout.ui.OrderContentLambda
import app.ui.node.NodeKeys as NodeOutlines
import app.content.ActionContent
import app.content.CapturedValue
import app.design.AppPalette
import app.design.AppTypography
import app.design.PaletteLocals
import app.design.TypographyLocals
import app.filter.ui.CollapsibleContentLambda
import app.flow4.FieldState
import app.flow4.SharedLambdas
import app.flow4.ThemeAccess
import app.handlers.TextClickHandler
import app.tallatro.event.SetPasswordEvent
import app.tallatro.nav.AppEndpoint
import app.orders.Order2
import app.theme.AppTheme
import app.ui.components.ComponentKit
import app.ui.components.ReturnsScreens
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2

// Several lambda bodies in one class; [kind] selects which one runs.
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val first: Any?
) : rd.e_2<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts the three arguments to the types it expects, so a kind paired with
     * arguments of other types stops with a cast failure before any work is done. Every path,
     * including the delegated kind 11, returns the same unit value.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        // Compared by identity with composer.T() in the cached-object blocks below; when they
        // match, a new object is built and stored with q0.
        val emptyMarker = X.l_2.a
        // Returned by every branch and by renderOrderDetails, so callers always get this one value
        // back.
        val unit = cd.A_2.a
        when (kind) {
            0 -> {
                // The Throwable is only type-checked; this branch reads nothing from it.
                firstArg as Throwable
                val context = thirdArg as gd.i_2
                // captured must be a one-argument function, or the cast fails before Id.b_2.a is
                // reached; the result of that call is not used.
                Id.b_2.a(captured as Function1<Any?, Any?>, first, context)
                return unit
            }
            1 -> {
                // All three arguments are cast only for their type checks; the work below uses
                // captured and first.
                firstArg as Throwable
                secondArg as cd.A_2
                thirdArg as gd.i_2
                val updater = Md.c_2.h
                val owner = first as Md.b_2
                val ownerValue = owner.b
                val mutex = captured as Md.c_2
                // The order is fixed: owner.b is first written into the captured object through
                // updater, and only then is the same value passed to mutex.a.
                updater.set(mutex, ownerValue)
                mutex.a(owner.b)
                return unit
            }
            2 -> {
                // Resolves a typeface from the span style and attaches it to captured over start
                // until end.
                val spanStyle = firstArg as H_2
                val start = secondArg as Int
                val end = thirdArg as Int
                val fontFamily = spanStyle.f
                // Each missing style field gets a fallback: weight becomes L0.y_2.h, style 0 and
                // synthesis 65535. The resolver therefore always receives four non-null values.
                val fontWeight = spanStyle.c ?: L0.y_2.h
                val styleValue = spanStyle.d
                val fontStyle = if (styleValue != null) styleValue.a else 0
                val synthesisValue = spanStyle.e
                val fontSynthesis = if (synthesisValue != null) synthesisValue.a else 65535
                val intrinsics = (first as CapturedValue).value as P0.c_2
                // The resolver result takes one of two routes. An L_2 result gives its field a
                // directly as the typeface. Any other result is wrapped in Ue.h_2 together with
                // the previous intrinsics.j. That wrapper is stored back into intrinsics.j, so the
                // next call passes it as previous.
                val resolved = (intrinsics.e as L0.o_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (resolved !is L_2) {
                    val previous = intrinsics.j
                    val tracker = Ue.h_2(resolved, previous)
                    intrinsics.j = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // A new span is built for each call; the same start and end are handed unchanged
                // to setSpan.
                val typefaceSpan = K0.b_2(1, typeface)
                (captured as Spannable).setSpan(typefaceSpan, start, end, 33)
                return unit
            }
            3 -> {
                // The two flags come from the caller, and all three arguments are needed before
                // the form can move on.
                val consentGiven = firstArg as Boolean
                val termsAccepted = secondArg as Boolean
                val password = thirdArg as String
                val formState = captured as X.c0_2
                // The mobile input length is read once, before formState.value can be replaced
                // below.
                val mobileLength = (formState.value as FieldState).input.a.b.length
                val activity = first as PatientSignUpActivity
                // When the mobile input is empty, formState.value is replaced by a copy built with
                // false, the required-mobile message and mask 93. Everything that reads
                // formState.value afterwards, including the check below, sees that copy.
                if (mobileLength == 0) {
                    val current = formState.value as FieldState
                    val message = activity.getString(R.string.psu4_error_mobile_required)
                    formState.value = FieldState.copyWith(current, null, false, message, null, 93)
                }
                // isValid is read again from the current formState.value, so it reflects the
                // replacement above. If consent or terms is false, nothing is sent even for a
                // valid field. When all three hold, the password event is sent before navigate is
                // called.
                if ((formState.value as FieldState).isValid && consentGiven && termsAccepted) {
                    activity.viewModel.onEvent(SetPasswordEvent(password))
                    activity.navigator.navigate(activity, AppEndpoint.EcpPatientRegisterConsent)
                }
                return unit
            }
            4 -> {
                // The scope argument is only type-checked; the layout is built from the composer
                // alone.
                firstArg as androidx.compose.foundation.layout.B_2
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                // Example: changed 16 gives 0x11 and 16 = 16, so W receives false and the else
                // branch calls Z. changed 17 gives 17, which is not 16, so W receives true and the
                // row is emitted.
                if (composer.W(changed and 1, (0x11 and changed) != 16)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    val rowModifier = androidx.compose.foundation.layout.c_2.w(modifierCompanion.then(N0_2.c), n0_2.Min)
                    val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.j, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.R)
                    val rowLocals = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    // The same nodeFactory is used for every nested node opened in this branch.
                    val nodeFactory = y0.k.b
                    // When B() returns null, X.b_2.v() runs and a NullPointerException follows, so
                    // no node is started without it.
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    // When Q is set, the node is started with nodeFactory through l; otherwise t0
                    // is called, and the setters below run in both cases.
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = y0.k.f
                    // The measure policy, locals and, further down, the materialized modifier are
                    // each written through X.b_2.C, with the matching y0.k setter held in the
                    // named locals.
                    X.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = y0.k.e
                    X.b_2.C(composer, rowLocals, setLocals)
                    val setKeyHash = y0.k.g
                    // The key hash is written only when Q is set or the stored value differs.
                    // Example: a stored 7 against a computed 7 with Q false skips the write; a
                    // stored 7 against 9 writes 9.
                    if (composer.Q || composer.T() != rowKeyHash) {
                        NodeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, rowMaterialized, setModifier)
                    // The icon box is built from N0_2.c with 1f, then N0_2.r with 40f, and is
                    // filled with the theme's infoIconBackground over the rectangle shape.
                    val iconBoxModifier = N0_2.r(N0_2.c(modifierCompanion, 1f), 40f)
                    val iconBackground = (ThemeAccess.current(composer) as AppTheme).colors.infoIconBackground
                    val rectangle = androidx.compose.ui.graphics.z_2.a
                    val iconBackgroundModifier = androidx.compose.foundation.w_2.g(iconBoxModifier, iconBackground, rectangle)
                    val centerHorizontally = androidx.compose.ui.d_2.n
                    val center = androidx.compose.foundation.layout.q.e
                    // The icon box and the text box both get the same arguments here, center and
                    // centerHorizontally with 54, so both lay out their child the same way.
                    val iconPolicy = androidx.compose.foundation.layout.A_2.a(center, centerHorizontally, composer, 54)
                    val iconKeyHash = java.lang.Long.hashCode(composer.R)
                    val iconLocals = composer.m()
                    val iconMaterialized = androidx.compose.ui.a_2.d(composer, iconBackgroundModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, iconPolicy, setMeasurePolicy)
                    X.b_2.C(composer, iconLocals, setLocals)
                    if (composer.Q || composer.T() != iconKeyHash) {
                        NodeOutlines.setCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, iconMaterialized, setModifier)
                    // ic_info is drawn with a null content description. The r(true) that follows
                    // closes the icon box before the text box is opened.
                    B2_2.a(z1_2.D(R.drawable.ic_info, composer, 0), null, null, 0L, composer, 48, 12)
                    composer.r(true)
                    // The text box fills with 1f and is painted in colors.infoBackground with the
                    // same rectangle shape as the icon box.
                    val textBoxModifier = androidx.compose.foundation.w_2.g(N0_2.c(modifierCompanion, 1f),
                        (ThemeAccess.current(composer) as AppTheme).colors.infoBackground, rectangle)
                    val textPolicy = androidx.compose.foundation.layout.A_2.a(center, centerHorizontally, composer, 54)
                    val textKeyHash = java.lang.Long.hashCode(composer.R)
                    val textLocals = composer.m()
                    val textMaterialized = androidx.compose.ui.a_2.d(composer, textBoxModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, textPolicy, setMeasurePolicy)
                    X.b_2.C(composer, textLocals, setLocals)
                    if (composer.Q || composer.T() != textKeyHash) {
                        NodeOutlines.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, textMaterialized, setModifier)
                    val textModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, 12f, 0f, 20f, 0f, 10)
                    val linkStyle = (ThemeAccess.current(composer) as AppTheme).typography.link as Q_2
                    val text = captured as H0.g_2
                    // A new TextClickHandler is built only when composer.g reports that text or
                    // onClick changed, or when the slot still holds emptyMarker. Otherwise the
                    // stored handler is reused, so recomposing with the same inputs keeps the same
                    // instance.
                    val textChanged = composer.g(text)
                    val onClick = first as rd.a_2<Any?>
                    val anyChanged = textChanged or composer.g(onClick)
                    var clickHandler = composer.T()
                    if (anyChanged || clickHandler === emptyMarker) {
                        clickHandler = TextClickHandler(5, text, onClick)
                        composer.q0(clickHandler)
                    }
                    // The text is passed together with its padded modifier, the theme's link style
                    // and the cached handler cast to a one-argument function.
                    androidx.compose.foundation.text.q.e(text, textModifier, linkStyle, false, 0, 0, null,
                        clickHandler as Function1<Any?, Any?>, composer, 48, 120)
                    // These two r(true) calls close the text box and then the outer row, matching
                    // the three j0 calls together with the one after the icon.
                    composer.r(true)
                    composer.r(true)
                } else {
                    // Runs when W returns false; no node is started in this pass.
                    composer.Z()
                }
                return unit
            }
            5 -> {
                // The field content arrives as a two-argument composable and is invoked later,
                // inside the bordered field row.
                val textField = firstArg as rd.d_2<Any?, Any?, Any?>
                val composer = secondArg as ComposerImpl
                var changed = thirdArg as Int
                // When bits 1 and 2 (mask 6) are both clear, they are filled in from
                // composer.i(textField): 4 when it returns true, 2 otherwise. Example: changed 0
                // becomes 4 or 2.
                if ((6 and changed) == 0) {
                    changed = changed or if (composer.i(textField)) 4 else 2
                }
                // Example: changed 2 gives 2 and 0x13 = 2, which is not 18, so W receives true.
                // changed 18 gives 18, so W receives false and Z runs.
                if (composer.W(changed and 1, (changed and 0x13) != 18)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c,
                        androidx.compose.ui.d_2.m, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.R)
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, modifierCompanion)
                    // One nodeFactory serves the column, the label row and the field row.
                    val nodeFactory = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = y0.k.e
                    X.b_2.C(composer, columnLocals, setLocals)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != columnKeyHash) {
                        NodeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, columnMaterialized, setModifier)
                    val fullWidth = N0_2.d(modifierCompanion, 1f)
                    val gap = 4f
                    // The label row is full width, with gap (4f) passed as the fourth padding
                    // value and mask 7.
                    val labelRowModifier = androidx.compose.foundation.layout.c_2.K(fullWidth, 0f, 0f, 0f, gap, 7)
                    val rowStart = androidx.compose.foundation.layout.q.a
                    val labelRowPolicy = G0_2.a(rowStart, androidx.compose.ui.d_2.j, composer, 0)
                    val labelRowKeyHash = java.lang.Long.hashCode(composer.R)
                    val labelRowLocals = composer.m()
                    val labelRowMaterialized = androidx.compose.ui.a_2.d(composer, labelRowModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, labelRowPolicy, setMeasurePolicy)
                    X.b_2.C(composer, labelRowLocals, setLocals)
                    if (composer.Q || composer.T() != labelRowKeyHash) {
                        NodeOutlines.setCompositeKeyHash(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, labelRowMaterialized, setModifier)
                    val label = G1_2.z0(composer, R.string.acc_s_question_label)
                    val labelStyle = ((ThemeAccess.current(composer) as AppTheme).typography.material as a6_2).h
                    val labelWeight = L0.y_2.k
                    // The label uses weight L0.y_2.k and the theme's material h style, with no
                    // modifier and the default color.
                    u5_2.b(label, null, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 196608, 0, 65502)
                    val startPadding = 10f
                    val errorModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, startPadding, 0f, 0f, 0f, 14)
                    val fieldState = captured as FieldState
                    // A valid field shows an empty string, so the error line stays in the layout
                    // but has no visible text. An invalid one shows fieldState.error in
                    // colors.error.
                    val error = if (fieldState.isValid) "" else fieldState.error
                    val errorStyle = ((ThemeAccess.current(composer) as AppTheme).typography.material as a6_2).h
                    u5_2.b(error, errorModifier, (ThemeAccess.current(composer) as AppTheme).colors.error, 0L, null, labelWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 196656, 0, 65496)
                    // Closes the label row; the next node opened is the bordered field row.
                    composer.r(true)
                    // The field row is full width, has a 1f border in colors.border with the shape
                    // from e_2.b(gap), uses startPadding on one side and passes 48f to N0_2.e. gap
                    // is shared with the label row spacing.
                    val fieldModifier = N0_2.e(androidx.compose.foundation.layout.c_2.K(BorderKt.a(N0_2.d(modifierCompanion, 1f),
                        1f, (ThemeAccess.current(composer) as AppTheme).colors.border,
                        androidx.compose.foundation.shape.e_2.b(gap)), startPadding, 0f, 0f, 0f, 14), 48f)
                    val fieldRowPolicy = G0_2.a(rowStart, androidx.compose.ui.d_2.k, composer, 48)
                    val fieldRowKeyHash = java.lang.Long.hashCode(composer.R)
                    val fieldRowLocals = composer.m()
                    val fieldRowMaterialized = androidx.compose.ui.a_2.d(composer, fieldModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, fieldRowPolicy, setMeasurePolicy)
                    X.b_2.C(composer, fieldRowLocals, setLocals)
                    if (composer.Q || composer.T() != fieldRowKeyHash) {
                        NodeOutlines.setCompositeKeyHash(fieldRowKeyHash, composer, fieldRowKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, fieldRowMaterialized, setModifier)
                    // Hint is shown only while the field is empty
                    if (fieldState.input.a.b.length == 0) {
                        // Both branches call f0, each with its own key, and share the single
                        // r(false) after the if. f0 and r(false) therefore stay paired whichever
                        // way the length test goes.
                        composer.f0(969595333)
                        val hint = G1_2.z0(composer, R.string.acc_s_question_hint)
                        val hintStyle = ((ThemeAccess.current(composer) as AppTheme).typography.material as a6_2).h
                        u5_2.b(hint, null, (ThemeAccess.current(composer) as AppTheme).colors.hint, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530)
                    } else {
                        composer.f0(930367251)
                    }
                    composer.r(false)
                    // Only bits 1 to 3 of changed are forwarded. Example: changed 0x16 (22) gives
                    // 0xe and 22 = 6.
                    textField.invoke(composer, 0xe and changed)
                    if (!(0.8f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A LayoutWeightElement built from 0.8f, bounded by Float.MAX_VALUE, with
                    // true, is passed to c_2.h after the text field.
                    androidx.compose.foundation.layout.c_2.h(composer,
                        modifierCompanion.then(LayoutWeightElement(Qe.h_2.s(0.8f, Float.MAX_VALUE), true)))
                    // The boolean held in first picks the trailing icon: S3.s_2.O() when true,
                    // Qe.h_2.K() when false. Both are drawn with the h_2.i 0.9f modifier.
                    B2_2.b(if ((first as X.c0_2).value as Boolean) S3.s_2.O() else Qe.h_2.K(), null,
                        androidx.compose.ui.draw.h_2.i(modifierCompanion, 0.9f), 0L, composer, 432, 8)
                    // These close the field row and then the column, matching the three j0 calls
                    // together with the close after the label row.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return unit
            }
            6 -> {
                val down = firstArg as v0.p_2
                val change = secondArg as v0.p_2
                val offset = thirdArg as l0.b_2
                val dragNode = captured as j0_2
                // h is cleared on every call, before the predicate is tested, even when the event
                // is then ignored.
                dragNode.h = 0L
                // Work happens only when dragNode.b returns true for the down event; otherwise the
                // call ends after clearing h.
                if (dragNode.b.invoke(down) as Boolean) {
                    if (!dragNode.g) {
                        // The channel e is created only when it is absent, so a channel left from
                        // an earlier call is kept.
                        if (dragNode.e == null) {
                            dragNode.e = ad.a_2.b(Int.MAX_VALUE, 6, null)
                        }
                        // g is set before the launch. Later calls that find g already true skip
                        // both the channel setup and the launch, so i0_2 is started once per
                        // true-to-false cycle of g.
                        dragNode.g = true
                        Dd.B_2.B(dragNode.coroutineScope, null, null, i0_2(dragNode, null), 3)
                    }
                    // first is passed as a W6.l_2 together with the down event and 0L; this runs
                    // on every accepted event, not only the first.
                    A1_2.f(first as W6.l_2, down, 0L)
                    // The delta combines change.c with offset.a through l0.b_2.g.
                    val delta = l0.b_2.g(change.c, offset.a)
                    val channel = dragNode.e
                    // The delta is sent with y, wrapped in gestures.Q_2; when e is null the delta
                    // is dropped.
                    if (channel != null) {
                        channel.y(androidx.compose.foundation.gestures.Q_2(delta))
                    }
                }
                return unit
            }
            7 -> {
                // Builds a column with captured as a title, followed by a nested column whose
                // content is supplied by first.
                firstArg as androidx.compose.foundation.layout.B_2
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.W(changed and 1, (0x11 and changed) != 16)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    // The outer column gets a single padding value of 20f with mask 7.
                    val cardModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, 0f, 0f, 0f, 20f, 7)
                    val top = androidx.compose.foundation.layout.q.c
                    val start = androidx.compose.ui.d_2.m
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(top, start, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.R)
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, cardModifier)
                    val nodeFactory = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = y0.k.e
                    X.b_2.C(composer, columnLocals, setLocals)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != columnKeyHash) {
                        NodeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, columnMaterialized, setModifier)
                    val titlePadding = 10f
                    val titleModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, titlePadding, 0f, 0f,
                        titlePadding, 6)
                    val titleStyle = ((ThemeAccess.current(composer) as AppTheme).typography.material as a6_2).f
                    val titleColor = (ThemeAccess.current(composer) as AppTheme).colors.palette.subtitle
                    // The title uses the theme's material f style and palette.subtitle color.
                    // titlePadding (10f) is passed in both the first and the fourth padding
                    // positions, with mask 6.
                    u5_2.b(captured as String, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 48, 0, 65528)
                    val contentPolicy = androidx.compose.foundation.layout.A_2.a(top, start, composer, 0)
                    val contentKeyHash = java.lang.Long.hashCode(composer.R)
                    val contentLocals = composer.m()
                    val contentMaterialized = androidx.compose.ui.a_2.d(composer, modifierCompanion)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, contentPolicy, setMeasurePolicy)
                    X.b_2.C(composer, contentLocals, setLocals)
                    if (composer.Q || composer.T() != contentKeyHash) {
                        NodeOutlines.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, contentMaterialized, setModifier)
                    (first as f0.c_2).invoke(composer, 0)
                    // These close the content column and then the titled column, one for each j0
                    // above.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return unit
            }
            8 -> {
                // Unlike the other composable branches, this one has no W check and no Z fallback,
                // so the row is emitted on every call.
                firstArg as G_2
                val composer = secondArg as X.m_2
                thirdArg as Int
                val rowModifier = androidx.compose.foundation.layout.c_2.K(androidx.compose.ui.t_2.p0, 0f, 14f, 0f, 0f, 13)
                val centerVertically = androidx.compose.ui.d_2.k
                val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertically, composer, 48)
                // The same composer is used both as X.m_2 and as ComposerImpl; the cast fails if
                // it is not a ComposerImpl.
                val composerImpl = composer as ComposerImpl
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.R)
                val rowLocals = composerImpl.m()
                val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                val nodeFactory = y0.k.b
                if (composerImpl.B() == null) {
                    X.b_2.v()
                    throw NullPointerException()
                }
                composerImpl.j0()
                if (composerImpl.Q) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.t0()
                }
                X.b_2.C(composer, rowPolicy, y0.k.f)
                X.b_2.C(composer, rowLocals, y0.k.e)
                val setKeyHash = y0.k.g
                if (composerImpl.Q || composerImpl.T() != rowKeyHash) {
                    NodeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                X.b_2.C(composer, rowMaterialized, y0.k.d)
                // This group wraps the whole loop and is closed by r(false) after it, so the group
                // exists even when no button is emitted.
                composerImpl.f0(-11037576)
                val config = captured as FeatureConfig
                // One button is emitted for each entry in config.featureActions; an empty list
                // leaves the row with no children.
                for (action in config.featureActions) {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.K(androidx.compose.ui.t_2.p0, 0f, 0f, 7f, 0f, 11)
                    val buttonShape = androidx.compose.foundation.shape.e_2.b(10f)
                    val containerColor = (ThemeAccess.current(composer) as AppTheme).colors.palette.buttonContainer
                    val contentColor = (ThemeAccess.current(composer) as AppTheme).colors.palette.buttonContent
                    // The enabled colors come from the palette, while the disabled container and
                    // content colors are taken from the defaults returned by X_2.a. X_2.a is
                    // called twice on each pass through the loop.
                    val defaultColors = X_2.a(composer)
                    val disabledContentColor = X_2.a(composer).d
                    val disabledContainerColor = defaultColors.c
                    val buttonColors = W_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    val onAction = first as rd.d_2<Any?, Any?, Any?>
                    // The click callback is rebuilt when onAction or config changed or
                    // action.ordinal differs, or when the slot holds emptyMarker. Otherwise the
                    // stored ActionCallback is reused.
                    val anyChanged = composerImpl.g(onAction) or composerImpl.i(config) or composerImpl.e(action.ordinal)
                    var onClick = composerImpl.T()
                    if (anyChanged || onClick === emptyMarker) {
                        onClick = ActionCallback(onAction, config, action, 17)
                        composerImpl.q0(onClick)
                    }
                    // The button body is ActionContent(16, action), wrapped by f0.d_2.d with a
                    // fixed key, so each button renders its own action.
                    Q3_2.d(onClick as rd.a_2<Any?>, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                        f0.d_2.d(-1651491319, ActionContent(16, action), composer), composer, 805306416, 484)
                }
                // r(false) closes the group opened before the loop, and r(true) then closes the
                // row.
                composerImpl.r(false)
                composerImpl.r(true)
                return unit
            }
            9 -> {
                // Lays out a full-width column with a padded row split into an address half and a
                // button half.
                firstArg as androidx.compose.foundation.layout.B_2
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    // The outer column is full width, with 12f in the first padding position and
                    // mask 14.
                    val cardModifier = androidx.compose.foundation.layout.c_2.K(N0_2.d(modifierCompanion, 1f), 12f, 0f, 0f, 0f, 14)
                    val top = androidx.compose.foundation.layout.q.c
                    val start = androidx.compose.ui.d_2.m
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(top, start, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.R)
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, cardModifier)
                    val nodeFactory = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = y0.k.e
                    X.b_2.C(composer, columnLocals, setLocals)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != columnKeyHash) {
                        NodeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, columnMaterialized, setModifier)
                    val spacing = 16f
                    // The row's only padding value is spacing (16f), with mask 7; the same spacing
                    // is reused in the label modifier below.
                    val rowModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, 0f, 0f, 0f, spacing, 7)
                    val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.j, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.R)
                    val rowLocals = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    X.b_2.C(composer, rowLocals, setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        NodeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, rowMaterialized, setModifier)
                    val rowScope = androidx.compose.foundation.layout.J0_2.a
                    // The address half and the button half each pass 0.5f and true to rowScope.a,
                    // so the two halves get identical arguments.
                    val addressModifier = rowScope.a(N0_2.d(modifierCompanion, 1f), 0.5f, true)
                    val center = androidx.compose.foundation.layout.q.e
                    val addressPolicy = androidx.compose.foundation.layout.A_2.a(center, start, composer, 54)
                    val addressKeyHash = java.lang.Long.hashCode(composer.R)
                    val addressLocals = composer.m()
                    val addressMaterialized = androidx.compose.ui.a_2.d(composer, addressModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, addressPolicy, setMeasurePolicy)
                    X.b_2.C(composer, addressLocals, setLocals)
                    if (composer.Q || composer.T() != addressKeyHash) {
                        NodeOutlines.setCompositeKeyHash(addressKeyHash, composer, addressKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, addressMaterialized, setModifier)
                    // The label receives spacing and 8f as its two padding values, with mask 5.
                    val labelModifier = androidx.compose.foundation.layout.c_2.K(modifierCompanion, 0f, spacing, 0f, 8f, 5)
                    val label = G1_2.z0(composer, R.string.ship_shipping_addy)
                    val typographyLocal = TypographyLocals.local
                    ComponentKit.BodyText(label, labelModifier, 0L, null, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as AppTypography).secondary.label, composer, 48, 508)
                    // captured must be a PatientShippingAddy; it is formatted with true and shown
                    // in the secondary body style under the label.
                    ComponentKit.BodyText(AddressUi.format(captured as PatientShippingAddy, true), null, 0L, null, 0, false, 0, 0,
                        null, (composer.k(typographyLocal) as AppTypography).secondary.body, composer, 0, 510)
                    // Closes the address column before the button column is opened, so the two
                    // halves sit side by side in the row.
                    composer.r(true)
                    val buttonAreaModifier = rowScope.a(N0_2.d(modifierCompanion, 1f), 0.5f, true)
                    val buttonPolicy = androidx.compose.foundation.layout.A_2.a(center, androidx.compose.ui.d_2.o, composer, 54)
                    val buttonKeyHash = java.lang.Long.hashCode(composer.R)
                    val buttonLocals = composer.m()
                    val buttonMaterialized = androidx.compose.ui.a_2.d(composer, buttonAreaModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, buttonPolicy, setMeasurePolicy)
                    X.b_2.C(composer, buttonLocals, setLocals)
                    if (composer.Q || composer.T() != buttonKeyHash) {
                        NodeOutlines.setCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, buttonMaterialized, setModifier)
                    val onChange = first as rd.a_2<Any?>
                    // The cached SharedLambdas(23, onChange) is rebuilt only when onChange changed
                    // or the slot holds emptyMarker.
                    val onChangeChanged = composer.g(onChange)
                    var onClick = composer.T()
                    if (onChangeChanged || onClick === emptyMarker) {
                        onClick = SharedLambdas(23, onChange)
                        composer.q0(onClick)
                    }
                    Q3_2.p(onClick as rd.a_2<Any?>, null, false, null, null, null, null, null, null, AddressUi.buttonContent,
                        composer, 805306368, 510)
                    // endNodes receives three true flags, matching the three nodes still open
                    // here: the button column, the row and the outer column. Together with the
                    // r(true) after the address, that accounts for all four j0 calls.
                    NodeOutlines.endNodes(composer, true, true, true)
                } else {
                    composer.Z()
                }
                return unit
            }
            10 -> {
                firstArg as androidx.compose.foundation.layout.B_2
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    val fillElement = N0_2.c
                    val boxModifier = modifierCompanion.then(fillElement)
                    // The box uses alignment d_2.a with false, and its modifier fills through
                    // N0_2.c.
                    val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.R)
                    val boxLocals = composer.m()
                    val boxMaterialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val nodeFactory = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, boxPolicy, y0.k.f)
                    X.b_2.C(composer, boxLocals, y0.k.e)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != boxKeyHash) {
                        NodeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, boxMaterialized, y0.k.d)
                    // The image modifier also starts from fillElement and adds h_2.b with a 12f
                    // shape.
                    val imageModifier = androidx.compose.ui.draw.h_2.b(modifierCompanion.then(fillElement),
                        androidx.compose.foundation.shape.e_2.b(12f))
                    // The image key falls back to first when captured is null. Example: a null
                    // captured and a first of 5 pass 5; a non-null captured is passed as is and
                    // first is ignored.
                    val key = captured as S3Key?
                    ComponentKit.image(R.drawable.brand, imageModifier, key ?: (first as Int?),
                        androidx.compose.ui.layout.r_2.e, null, null, null, composer, 3072, 112)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return unit
            }
            // Kind 11 is handled by renderOrderDetails, which reads captured as a modifier and
            // first as an Order2.
            11 -> return renderOrderDetails(firstArg, secondArg, thirdArg)
            else -> {
                // This branch handles kind 12 from the secondary constructor and any kind above
                // 11. captured is the section content and first is the brand list.
                firstArg as androidx.compose.foundation.lazy.d_2
                val composer = secondArg as ComposerImpl
                val changed = thirdArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = androidx.compose.ui.t_2.p0
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c,
                        androidx.compose.ui.d_2.m, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.R)
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, modifierCompanion)
                    val nodeFactory = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, columnPolicy, y0.k.f)
                    X.b_2.C(composer, columnLocals, y0.k.e)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != columnKeyHash) {
                        NodeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    X.b_2.C(composer, columnMaterialized, y0.k.d)
                    // The test is an exact element match on "eyebobs"; a list holding only other
                    // values, or an empty list, gives false.
                    val containsEyebobs = (first as List<*>).contains("eyebobs")
                    // The cached value is stored only while the slot holds emptyMarker, so
                    // initiallyExpanded keeps the result of the first pass. If "eyebobs" is added
                    // to the list later, containsEyebobs becomes true but initiallyExpanded stays
                    // false.
                    var remembered = composer.T()
                    if (remembered === emptyMarker) {
                        remembered = containsEyebobs
                        composer.q0(remembered)
                    }
                    val initiallyExpanded = remembered as Boolean
                    val title = G1_2.z0(composer, R.string.brand_caps)
                    val content = captured as rd.d_2<Any?, Any?, Any?>
                    // Example: a list containing "eyebobs" passes true and then !true = false. The
                    // content lambda is wrapped in CollapsibleContentLambda together with the
                    // current containsEyebobs.
                    ComponentKit.ExpandableSection(title, containsEyebobs, null, null, !initiallyExpanded,
                        f0.d_2.d(-799987320, CollapsibleContentLambda(0, content, containsEyebobs), composer), composer, 196608)
                    // A divider in the palette's divider color follows the section, inside the
                    // same column.
                    Q3_2.k(null, 0f, (composer.k(PaletteLocals.local) as AppPalette).divider, composer, 0, 3)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return unit
            }
        }
    }

    /**
     * Fixes kind 12 and stores content as captured and brands as first, which is the layout the
     * else branch of invoke expects.
     */
    constructor(content: rd.d_2<Any?, Any?, Any?>, brands: List<*>) : this(12, content, brands)

    /**
     * Shows a header, then a scrolling column with the order summary and a padded details column.
     * The details column holds the delivery date, carrier, an optional tracking row, optional
     * shipping updates and a stepper.
     */
    private fun renderOrderDetails(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as y0_2
        val composer = composerArg as ComposerImpl
        var changed = changedArg as Int
        // Same flag fill as kind 5, but keyed on padding through composer.g. Example: changed 0
        // becomes 4 when g returns true, or 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(padding)) 4 else 2
        }
        // Example: changed 2 gives 2 and 0x13 = 2, so W receives true; changed 18 makes W receive
        // false and Z runs.
        if (composer.W(changed and 1, (changed and 0x13) != 18)) {
            // The header is emitted before the column is opened, so it sits outside the scrolling
            // area.
            ReturnsScreens.Header(null, composer, 0)
            // captured must be a t_2 modifier. It is combined with the padding and N0_2.c, then
            // passed to w_2.v with the state from w_2.s(0, 0, 1, composer).
            val scrollModifier = androidx.compose.foundation.w_2.v(
                androidx.compose.foundation.layout.c_2.F(captured as androidx.compose.ui.t_2, padding).then(N0_2.c),
                androidx.compose.foundation.w_2.s(0, 0, 1, composer), false, 14)
            val top = androidx.compose.foundation.layout.q.c
            val start = androidx.compose.ui.d_2.m
            val columnPolicy = androidx.compose.foundation.layout.A_2.a(top, start, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.R)
            val columnLocals = composer.m()
            val columnMaterialized = androidx.compose.ui.a_2.d(composer, scrollModifier)
            val nodeFactory = y0.k.b
            if (composer.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = y0.k.e
            X.b_2.C(composer, columnLocals, setLocals)
            val setKeyHash = y0.k.g
            if (composer.Q || composer.T() != columnKeyHash) {
                NodeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = y0.k.d
            X.b_2.C(composer, columnMaterialized, setModifier)
            // first must be an Order2; its orderState goes into the summary, and its other fields
            // fill the details below.
            val order = first as Order2
            ComponentKit.OrderSummaryColumn(order.orderState, null, composer, 0)
            val modifierCompanion = androidx.compose.ui.t_2.p0
            // Spacer heights in this method are 24f, 8f, sectionGap (16f) and 12f, each built with
            // N0_2.e and passed to c_2.h.
            androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(modifierCompanion, 24f))
            // The details column takes 20f as its single padding value, with mask 2.
            val detailsModifier = androidx.compose.foundation.layout.c_2.I(modifierCompanion, 20f, 0f, 2)
            val detailsPolicy = androidx.compose.foundation.layout.A_2.a(top, start, composer, 0)
            val detailsKeyHash = java.lang.Long.hashCode(composer.R)
            val detailsLocals = composer.m()
            val detailsMaterialized = androidx.compose.ui.a_2.d(composer, detailsModifier)
            if (composer.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            X.b_2.C(composer, detailsPolicy, setMeasurePolicy)
            X.b_2.C(composer, detailsLocals, setLocals)
            if (composer.Q || composer.T() != detailsKeyHash) {
                NodeOutlines.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            X.b_2.C(composer, detailsMaterialized, setModifier)
            // The label and deliveryDate are joined with a single space; the result uses the
            // primary emphasis style.
            ComponentKit.BodyText(G1_2.z0(composer, R.string.expected_delivery) + " " + order.deliveryDate, null, 0L, null, 0,
                false, 0, 0, null, (composer.k(TypographyLocals.local) as AppTypography).primary.emphasis, composer, 0, 510)
            val sectionGap = 16f
            // The carrier row's label comes from J0_2.h, which is given sectionGap, the composer
            // and the carrier string id, and its value is order.carrier.
            app.checkout.ui.KeyValueRow(J0_2.h(modifierCompanion, sectionGap, composer, R.string.order_details_carrier, composer),
                order.carrier, null, composer, 0)
            androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(modifierCompanion, 8f))
            val trackingNumber = order.trackingNumber
            // The two branches call f0 with keys that differ by one and share the r(false) below.
            // A null tracking number emits nothing inside its group.
            if (trackingNumber == null) {
                composer.f0(-713643254)
            } else {
                composer.f0(-713643253)
                app.checkout.ui.KeyValueRow(G1_2.z0(composer, R.string.order_details_tracking), trackingNumber, null,
                    composer, 0)
            }
            composer.r(false)
            androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(modifierCompanion, sectionGap))
            val updates = order.shippingUpdates
            // Null shipping updates emit no section; otherwise UpdatesSection receives the
            // shipping-update title and the updates. Either way the group is closed by the shared
            // r(false).
            if (updates == null) {
                composer.f0(-713334277)
            } else {
                composer.f0(-713334276)
                ReturnsScreens.UpdatesSection(G1_2.z0(composer, R.string.shipping_update), updates, null, composer, 0)
            }
            composer.r(false)
            androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(modifierCompanion, 12f))
            // The stepper content is OrderContentLambda(order, 1), wrapped by f0.d_2.d with a
            // fixed key, so it renders from the same order.
            ComponentKit.Stepper(null, null, null, f0.d_2.d(-722769317, OrderContentLambda(order, 1), composer), composer,
                3072, 7)
            // These close the details column and then the scrolling column, one for each j0 in
            // this method.
            composer.r(true)
            composer.r(true)
        } else {
            composer.Z()
        }
        // Returns the same unit value as every branch of invoke.
        return cd.A_2.a
    }
}
