/*
 * Renders error text, icons, labels and button content for payment and text screens, and builds
 * two modifiers, all from one class whose integer kind picks the body that runs. Each invoke
 * receives a scope, a composer and a changed-flags value. Most bodies first test bits of those
 * flags to decide whether to skip, then read composition locals and call rendering helpers with
 * the captured value. Kinds 11 and 12 return a built modifier object, while every other kind
 * returns Unit. Kinds 11 and 12 also keep values across calls in slots, refilling a slot only when
 * one of its inputs changed or it still holds the empty marker.
 */
package app.ui

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.animation.G_2
import androidx.compose.foundation.X_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.text.G0_2
import androidx.compose.foundation.text.t0_2
import androidx.compose.material.g3_2
import androidx.compose.material.i0_2
import androidx.compose.material.j1_2
import androidx.compose.material.o0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.t_2
import androidx.fragment.app.J0_2
import app.buttons.ButtonContent
import app.buttons.Hidden
import app.buttons.Secret
import app.buttons.Visible
import app.parcelwriter.AddressTextField
import app.contextmenu.CommonUtils
import app.contextmenu.ModifierCompat
import app.dialogs.MapUtils2
import app.dimens.IconDimensions
import app.payment.ui.PaymentUiUtils
import app.text.FontFamilyResolver
import app.font.FontFamilyResolverImpl
import app.font.FontWeightValue
import app.functions.Callback
import app.functions.ComposableSlot
import app.icons.PaymentMethodItemHelper
import app.image.DescriptionSetter
import app.image.LabelHolder
import app.lambdas.SizeUpdateLambda
import app.layoutlambdas.MeasureLambda
import app.magnifier.MagnifierNode
import app.menu.MenuEntry
import app.paymentmethod.PaymentMethodFormState
import app.paymentrow.ClickAction
import app.paymentrow.IconRow
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.MutableStateHolder
import app.runtime.StateFactory
import app.runtime.StateHolder
import app.semantics.SemanticsModifiers
import app.sheet.LinkSpacer
import app.stringcompose.StringResources
import app.stringres.ResolvableStrings
import app.strings.ItemDescriptor
import app.json.nodes.ParcelUtils
import app.textstyle.TextStyleDefaults
import app.textstyle.TextStyleSpec
import app.typography.TypeScale
import app.typography.TypographyResolver
import app.ui.settings.AppColors
import app.ui.settings.AppLocals
import app.unit.DensityInfo
import app.unit.Direction
import app.unit.PackedSize
import app.compose.lambdas.PaymentMethodHolder

/**
 * Composable lambda bodies shared by several screens; [kind] selects the body and
 * [captured] holds the value the body was created with.
 */
class ComposableContentLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : ComposableSlot {
    /**
     * Dispatches on kind. The casts of scope, composer, changed and captured in each branch are
     * the contract for that kind, so a slot built with the wrong captured type throws a
     * ClassCastException on its first invoke. Kinds 0 to 13 have their own branches, and any other
     * value reaches the else branch.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Marker compared against slot reads in kinds 11 and 12. A read equal to it means nothing
        // has been stored yet, so the value is computed and written.
        val empty = ComposerEmpty.EMPTY
        return when (kind) {
            1 -> {
                // The skip test needs bit 4 set and bit 0 clear. With changed = 16, 16 and 0x11
                // gives 16, so skipping may happen. With 17 or 0 it never does.
                val flags = (changed as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.I()) {
                        skipComposer.Z()
                        return Unit
                    }
                }
                // The label is resolved from the captured Context on every call that is not
                // skipped. A capture that is not a Context throws here.
                val label = ResolvableStrings.fromResource(android.R.string.ok).resolve(captured as Context)
                val impl = composer as ComposerImpl
                // The f0 call and r(false) bracket only the colour lookup. The same pairing
                // appears in kinds 11, 12 and 13, and in each of them every f0 call has a matching
                // r(false) before the branch ends.
                impl.f0(-443512897)
                val colours = impl.k(AppLocals.localColors) as AppColors
                impl.r(false)
                g3_2.b(
                    label, null, colours.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer as Composer, 0, 0, 131066
                )
                Unit
            }
            4 -> {
                // Same skip test as kind 1. Otherwise the captured Callback goes to
                // LinkSpacer.sheetContent with flags of 0.
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.I()) {
                        skipComposer.Z()
                        return Unit
                    }
                }
                LinkSpacer.sheetContent(captured as Callback, composer as Composer, 0)
                Unit
            }
            5 -> {
                // Here scope carries the colour, not a layout scope. Its packed value feeds both
                // the flag check and the menu content.
                val colour = (scope as Color).value.toLong()
                var flags = (changed as Number).toInt()
                // Bits 1 and 2 are filled in only when the caller left both of them zero. They
                // become 4 or 2 depending on a check against the colour, so the later masks always
                // see one of them set.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).f(colour)) 4 else 2)
                }
                val impl = composer as ComposerImpl
                // The second argument is false only when flags and 0x13 equals 18, that is, bits 1
                // and 4 set and bit 0 clear. For example, flags = 18 or flags = 22.
                if (impl.W(flags and 1, (flags and 0x13) != 18)) {
                    // flags shl 3 and 0x70 moves bits 1 to 3 up to bits 4 to 6. For example, flags
                    // = 4 becomes 32 and flags = 6 becomes 48.
                    CommonUtils.render((captured as MenuEntry).content, colour, impl, flags shl 3 and 0x70)
                } else {
                    impl.Z()
                }
                Unit
            }
            6 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as ComposerImpl
                // Unlike kinds 5, 9 and 13, there is no scope check, so only bits 0 and 4 matter.
                // The drawable is passed with a fixed 48 rather than derived flags.
                if (impl.W(flags and 1, (flags and 0x11) != 16)) {
                    ModifierCompat.render(captured as Drawable, impl, 48)
                } else {
                    impl.Z()
                }
                Unit
            }
            7 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as ComposerImpl
                if (impl.W(flags and 1, (flags and 0x11) != 16)) {
                    // Same shape as kind 6, but the icon comes from the captured RemoteAction.
                    ModifierCompat.renderIcon((captured as RemoteAction).icon, impl, 48)
                } else {
                    impl.Z()
                }
                Unit
            }
            9 -> {
                val rowScope = scope as I0_2
                val flags = (changed as Number).toInt()
                // dirty adds 4 or 2 only when the caller left bits 1 and 2 unset. Flags that
                // already carry them pass through unchanged.
                val dirty =
                    if ((flags and 6) == 0) {
                        flags or (if ((composer as ComposerImpl).g(rowScope)) 4 else 2)
                    } else {
                        flags
                    }
                // With dirty = 18, bits 1 and 4 are set and bit 0 is clear, so skipping may
                // happen. With dirty = 20, bit 2 is set instead of bit 1, giving 16, so this
                // branch always renders.
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.I()) {
                        skipComposer.Z()
                        return Unit
                    }
                }
                val row = captured as IconRow
                val outerComposer = composer as Composer
                // Dark theme uses the dark tint, otherwise the light one.
                val tint = if (androidx.compose.foundation.w_2.r(outerComposer)) row.darkTint else row.lightTint
                // The icon resource, the chosen tint and a modifier built from rowScope are
                // passed, with a null second argument.
                j1_2.a(
                    z1_2.D(row.iconRes, outerComposer, 0),
                    null,
                    rowScope.b(t_2.p0),
                    Color(tint.argb).value.toLong(),
                    outerComposer,
                    48,
                    0
                )
                Unit
            }
            11 -> {
                val impl = composer as ComposerImpl
                // The four T/q0 pairs below run in the same order on every call. Each cast after
                // them expects the type that its pair stores.
                impl.f0(1582736677)
                val density = impl.k(m0_2.h) as DensityInfo
                val fontResolver = impl.k(m0_2.k) as FontFamilyResolver
                val direction = impl.k(m0_2.n) as Direction
                val style = captured as TextStyleSpec
                // Uses or rather than ||, so both the style check and the direction-ordinal check
                // run on every call.
                val styleChanged = impl.g(style) or impl.e(direction.ordinal)
                var resolvedStyleSlot = impl.T()
                if (styleChanged || resolvedStyleSlot === empty) {
                    resolvedStyleSlot = TextStyleDefaults.resolveDefaults(style, direction)
                    impl.q0(resolvedStyleSlot)
                }
                val resolvedStyle = resolvedStyleSlot as TextStyleSpec
                val resolverChanged = impl.g(fontResolver) or impl.g(resolvedStyle)
                var fontStateSlot = impl.T()
                if (resolverChanged || fontStateSlot === empty) {
                    val span = resolvedStyle.spanAttributes
                    val fontFamily = span.fontFamily
                    // Missing span attributes fall back before resolving. Weight becomes
                    // FontWeightValue.NORMAL, font style becomes 0 and synthesis becomes 65535.
                    val weight = span.fontWeight ?: FontWeightValue.NORMAL
                    val fontStyle = span.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = span.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    // The resolver's result is kept as a StateHolder. Its value is read twice
                    // below: once to seed a new cache and once for the refresh comparison.
                    fontStateSlot = (fontResolver as FontFamilyResolverImpl).resolve(fontFamily, weight, styleValue, synthesisValue)
                    impl.q0(fontStateSlot)
                }
                val fontState = fontStateSlot as StateHolder
                var cacheSlot = impl.T()
                // Unlike the other slots, the cache is created only once and then mutated in
                // place, so the same instance is reused across calls.
                if (cacheSlot === empty) {
                    val value = fontState.value
                    val newCache = G0_2()
                    cacheSlot = newCache
                    newCache.a = direction
                    newCache.b = density
                    newCache.c = fontResolver
                    // Seeded with the captured style, not resolvedStyle. When resolution returned
                    // a different object, the comparison below refreshes every field on this same
                    // call.
                    newCache.d = style
                    newCache.e = value
                    newCache.f = t0_2.b(style, density, fontResolver)
                    impl.q0(cacheSlot)
                }
                val cache = cacheSlot as G0_2
                val value = fontState.value
                // Recompute the cached size whenever any of its inputs changed.
                if (direction != cache.a || density != cache.b || fontResolver != cache.c ||
                    resolvedStyle != cache.d || value != cache.e
                ) {
                    // f is computed only from style, density and resolver. Even so, a change in
                    // direction or in the font-state value also triggers this refresh.
                    cache.a = direction
                    cache.b = density
                    cache.c = fontResolver
                    cache.d = resolvedStyle
                    cache.e = value
                    cache.f = t0_2.b(resolvedStyle, density, fontResolver)
                }
                val companion = t_2.p0
                // MeasureLambda is built with kind 13 and the cache instance. It is rebuilt only
                // when i reports a change for the cache, or on first use.
                val cacheChanged = impl.i(cache)
                var measureSlot = impl.T()
                if (cacheChanged || measureSlot === empty) {
                    measureSlot = MeasureLambda(13, cache)
                    impl.q0(measureSlot)
                }
                // Kind 11 returns this value instead of Unit.
                val result = androidx.compose.ui.layout.J_2.m(companion, measureSlot as ComposableSlot)
                impl.r(false)
                result
            }
            12 -> {
                val modifier = scope as t_2
                val impl = composer as ComposerImpl
                // Here scope is the incoming modifier, which is extended and returned.
                impl.f0(1980580247)
                val density = impl.k(m0_2.h) as DensityInfo
                var sizeSlot = impl.T()
                if (sizeSlot === empty) {
                    // The size state starts at PackedSize(0L) and is created once. Both callbacks
                    // below receive this same instance.
                    sizeSlot = StateFactory.mutableStateOf(PackedSize(0L))
                    impl.q0(sizeSlot)
                }
                val sizeState = sizeSlot as MutableStateHolder
                val manager = captured as androidx.compose.foundation.text.selection.g0_2
                val managerChanged = impl.i(manager)
                var centerSlot = impl.T()
                // The center callback is rebuilt only when i reports a change for the captured
                // manager. The size callback is rebuilt only when g reports one for density, so
                // each tracks only its own input.
                if (managerChanged || centerSlot === empty) {
                    centerSlot = X_2(7, manager, sizeState)
                    impl.q0(centerSlot)
                }
                val center = centerSlot as Callback
                val densityChanged = impl.g(density)
                var sizeCallbackSlot = impl.T()
                if (densityChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = SizeUpdateLambda(density, sizeState, 1)
                    impl.q0(sizeCallbackSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = sizeCallbackSlot as Function1<Any?, Any?>
                val magnifier = MagnifierNode(center, onSizeChanged)
                // The magnifier node is combined with the incoming modifier through p_2.h, and the
                // result is returned instead of Unit.
                val result = androidx.compose.ui.a_2.b(modifier, androidx.compose.ui.platform.p_2.h, magnifier)
                impl.r(false)
                result
            }
            13 -> {
                val rowScope = scope as I0_2
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).g(rowScope)) 4 else 2)
                }
                if ((flags and 0x13) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.I()) {
                        skipComposer.Z()
                        return Unit
                    }
                }
                // Three captured states are handled. Secret and Visible are matched by type and
                // Hidden by equality. Any other value throws through J0_2.r without an f0 call.
                val st = captured as AddressTextField
                if (st is Secret) {
                    val impl = composer as ComposerImpl
                    // Each branch uses its own f0 key and closes with r(false) before leaving.
                    impl.f0(205244904)
                    ButtonContent.secretContent(null, impl, 0)
                    impl.r(false)
                } else if (st is Visible) {
                    val impl = composer as ComposerImpl
                    impl.f0(205249700)
                    ButtonContent.visibleContent(st.value, impl, 0)
                    impl.r(false)
                } else {
                    if (st != Hidden) {
                        throw J0_2.r(205242846, composer as ComposerImpl, false)
                    }
                    val impl = composer as ComposerImpl
                    impl.f0(205252314)
                    // Only hiddenContent gets the row scope, with flags and 0xe passing bits 1 to
                    // 3. For example, flags = 18 passes 2.
                    ButtonContent.hiddenContent(rowScope, impl, flags and 0xe)
                    impl.r(false)
                }
                Unit
            }
            0 -> {
                // A null errorMessage does not stop rendering. The text falls back to an empty
                // string, and renderErrorText is still called.
                val view = captured as VerificationState
                val message = view.errorMessage
                var resolved: String? = null
                if (message != null) {
                    resolved = message.resolve((composer as ComposerImpl).k(LocalContext) as Context)
                }
                val t0 = resolved ?: ""

                // c_2.K is applied here before the test tag and width. Kind 2 and the else branch
                // apply the tag first and c_2.K last.
                val padded = c_2.K(t_2.p0, 0f, 16f, 0f, 0f, 13)
                val verificationErrorModifier =
                    androidx.compose.ui.platform.J_2.x(padded, "verification_error_tag")
                val sizedModifier = N0_2.d(verificationErrorModifier, 1f)

                PaymentUiUtils.renderErrorText(t0, sizedModifier, null, composer as Composer, 48, 4)

                Unit
            }

            3 -> {
                val s = captured as PaymentMethodHolder
                // Nothing is emitted when error() returns null. Otherwise the string resolved
                // through StringResources goes to MapUtils2.showError.
                val error = s.error()
                if (error != null) {
                    MapUtils2.showError(StringResources.resolve(error, composer as Composer), composer, 0)
                }
                Unit
            }

            8 -> {
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.I()) {
                        skipComposer.Z()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                // The context comes from LocalContext, and captured is the ItemDescriptor that
                // resolves against it.
                val context2 = impl.k(LocalContext) as Context
                // The colour passes the c() value from the i0_2.a local and the float from the
                // o0_2.a local to Color.b. The style comes from TypeScale.BUTTON, and the final
                // mask is 65530 rather than kind 1's 131066.
                g3_2.b(
                    (captured as ItemDescriptor).resolve(context2),
                    null,
                    Color.b(
                        (impl.k(i0_2.a) as androidx.compose.material.g0_2).c(),
                        (impl.k(o0_2.a) as Number).toFloat()
                    ),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyResolver.resolve(TypeScale.BUTTON, impl),
                    impl, 0, 0, 65530
                )
                Unit
            }

            2 -> {
                // A null capture is allowed here and emits nothing. Kind 0, by contrast, still
                // renders an empty string.
                val percent = captured as ParcelUtils?
                if (percent != null) {
                    val impl = composer as ComposerImpl
                    val resolved = percent.resolve(impl.k(LocalContext) as Context)

                    val walletScreenErrorTag =
                        androidx.compose.ui.platform.J_2.x(t_2.p0, "wallet_screen_error_tag")
                    val widthTag = N0_2.d(walletScreenErrorTag, 1f)
                    val padded = c_2.K(widthTag, 0f, 16f, 0f, 0f, 13)

                    PaymentUiUtils.renderErrorText(resolved, padded, null, impl, 48, 4)
                }
                Unit
            }

            10 -> {
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.I()) {
                        skipComposer.Z()
                        return Unit
                    }
                }
                // billingDetails may be null, which leaves name null for the DescriptionSetter
                // content.
                val it = (captured as ClickAction).info
                val billingDetails = it.billingDetails
                val name = billingDetails?.name
                val icon = PaymentMethodItemHelper.label(it, true, null, 2)
                val centerVertically = androidx.compose.ui.d_2.e
                // Height is set from IconDimensions.HEIGHT first, then width from
                // IconDimensions.WIDTH, before semantics are added.
                val size = N0_2.r(N0_2.e(t_2.p0, IconDimensions.HEIGHT), IconDimensions.WIDTH)
                val described = SemanticsModifiers.semantics(size, false, DescriptionSetter(name, 2))
                LabelHolder.render(icon, null, centerVertically, described, composer as Composer, 432)
                Unit
            }

            else -> {
                // Reached by every kind not matched above. A kind number with no branch of its own
                // therefore renders this payment method error instead of failing.
                val modifier = c_2.K(
                    N0_2.d(androidx.compose.ui.platform.J_2.x(t_2.p0, "payment_method_error_tag"), 1f),
                    0f, 16f, 0f, 0f, 13
                )
                // A null errorMessage gives an empty string, which is still passed to
                // renderErrorText.
                val error = (captured as PaymentMethodFormState).errorMessage
                var resolved: String? = null
                if (error != null) {
                    resolved = StringResources.resolve(error, composer as Composer)
                }
                PaymentUiUtils.renderErrorText(resolved ?: "", modifier, null, composer as Composer, 48, 4)
                Unit
            }
        }
    }
}
