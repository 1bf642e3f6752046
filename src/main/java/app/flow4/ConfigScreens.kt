package app.flow4

import Gd.q0_2
import Gd.t0_2
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.z0
import androidx.compose.foundation.text.E0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.B2_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.L4
import androidx.compose.material3.N3_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.Z0_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.Z3_2
import androidx.compose.material3.Z5_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.h5_2
import androidx.compose.material3.u5_2
import androidx.compose.material3.w0_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.L0_2
import callbacks.AddToCartAction
import callbacks.DialogDismissAction
import callbacks.FeatureToggleAction
import callbacks.StepperKeyboardAction
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.feature.FeatureAction
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2
import configactions.ClickActions
import configactions.PagerPageContent
import configactions.TopBarActions
import datepicker.DatePickerContent
import drawer.DrawerBody
import drawer.ValueChangeLambdas
import featureui.FeatureListContent
import featureui.NavigateActions
import featureui.WebViewFactories
import forms.FormFields
import app.dispatch3.M0_2
import app.auth2.formatDecimal
import app.auth2.withText
import java.util.Objects
import loading.LoadingRestart
import app.tallatro.nav.AppNavigator
import navigation.Destination
import navigation.NavAction
import pager.PageCount
import pickers.PhotoPickerRestart
import restarts.RestartActions
import routes.DrawerMenu
import routes.RootPath
import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder
import sections.SectionContents
import shimmer.ShimmerRestart
import statesetters.StateSetter
import tabs.PagerTabRow
import tabs.PhotoOptions
import tabs.ThankYouRestart
import theme.AppTheme
import theme.ColorSchemes
import theme.Fonts
import theme.MarloTheme
import theme.Palette
import thememode.ThemeModes
import totp.TotpHandler
import unnamed.ComposableDispatcher
import unnamed.SharedContent
import webpage.WebPageController

/**
 * Composable content values used as fixed labels or slot content, each built from a constant int
 * key, a lambda object and false. setDefaultButtonContent is used by AppConfigContent's button,
 * runAllApisButtonContent and addToCartButtonContent by CartFormContent's two buttons, and
 * backHomeButtonContent by ThankYouScreen's button.
 */
@JvmField
val headlineContent: f0.c_2 = f0.c_2(1546588316, H0.F_2(28), false)

@JvmField
val bodyContent: f0.c_2 = f0.c_2(1036025811, H0.F_2(29), false)

@JvmField
val firstPageContent: f0.c_2 = f0.c_2(1375518149, ContentLambdas(0), false)

@JvmField
val secondPageContent: f0.c_2 = f0.c_2(-1773264373, ContentLambdas(1), false)

@JvmField
val setDefaultButtonContent: f0.c_2 = f0.c_2(1068073817, SharedContent(18), false)

@JvmField
val runAllApisButtonContent: f0.c_2 = f0.c_2(483752229, SharedContent(19), false)

@JvmField
val addToCartButtonContent: f0.c_2 = f0.c_2(-1121143090, SharedContent(20), false)

@JvmField
val cameraOptionLabel: f0.c_2 = f0.c_2(-2084265775, SharedContent(21), false)

@JvmField
val galleryOptionLabel: f0.c_2 = f0.c_2(689285092, SharedContent(22), false)

@JvmField
val confirmButtonLabel: f0.c_2 = f0.c_2(-479075515, SharedContent(26), false)

@JvmField
val cancelButtonLabel: f0.c_2 = f0.c_2(-1578504727, SharedContent(27), false)

@JvmField
val backHomeButtonContent: f0.c_2 = f0.c_2(2094858567, SharedContent(28), false)

/**
 * Normalises the typed stepper text: an empty field falls back to the initial value,
 * out-of-range input is clamped to the bounds with haptic feedback.
 */
fun validateNumericInput(
    coRoScope: kotlinx.coroutines.CoroutineScope,
    hapticFeedback: t0.a_2,
    msb: StepperSettings,
    baseStatus: StepperFieldState?,
    currentTextFieldValueStatus: StepperFieldState,
): StepperFieldState {
    val text = currentTextFieldValueStatus.value.a.b
    // Empty text is not clamped. It becomes msb.defaultValue as text and keeps
    // currentTextFieldValueStatus rather than baseStatus.
    if (text.length == 0) {
        return withText(currentTextFieldValueStatus, msb.defaultValue.toString())
    }
    // Only the final character is checked. "5." gains a trailing zero, while ".5" is left alone
    // and parses as 0.5.
    val lastChar = text.substring(text.length - 1, text.length)
    var result = if (lastChar.equals(".")) text + "0" else text
    val parsed = result.toDouble()
    val max = msb.max
    // Both checks compare the parsed, padded result, and each one starts the haptic only when
    // it clamps. Example: max 10 and "12.5" give "10.0" with the max haptic. Min 1 and "0" give
    // "1.0" with the min haptic. "4." within bounds gives "4.0".
    if (parsed > max) {
        result = max.toString()
        Dd.B_2.B(coRoScope, null, null, MaxValueHaptic(hapticFeedback, null), 3)
    }
    // The min check reads the same parsed value as the max check, not the clamped result. If max
    // were below min, a value above max and below min would end as min, with both haptic jobs
    // launched.
    val min = msb.min
    if (parsed < min) {
        result = min.toString()
        Dd.B_2.B(coRoScope, null, null, MinValueHaptic(hapticFeedback, null), 3)
    }
    // Every path is parsed again here so a bound, a padded "x.0" or plain input all go through
    // formatDecimal with msb.scale.
    val clamped = result.toDouble()
    val formatted = formatDecimal(msb.scale, clamped)
    // The formatted text goes onto baseStatus when one is given, otherwise onto null. On both
    // paths currentTextFieldValueStatus is not the base, unlike on the empty-text path.
    if (baseStatus != null) {
        return withText(baseStatus, formatted)
    }
    return withText(null, formatted)
}

/** App config section: a "set as default" button and the list of feature switches. */
fun AppConfigContent(
    config: AppConfig?,
    api: TallatroConfigApi?,
    onSetDefaultConfig: rd.a_2<*>,
    onFeatureToggleChange: rd.d_2<*, *, *>,
    onFeatureAction: rd.d_2<*, *, *>,
    rawComposer: X.m_2,
    changed: Int,
) {
    // The dirty mask gives each parameter a field of bits: config 1–3, api 4–6, onSetDefaultConfig
    // 7–9, onFeatureToggleChange 10–12, onFeatureAction 13–15. A field left at 0 in changed is
    // filled by a check on the composer. For config this gives 4 when composer.i(config) is true
    // and 2 when it is false.
    val composer = rawComposer as ComposerImpl
    composer.h0(-1437422201)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(config)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // api's field uses composer.g unless bit 0x40 of changed is set, in which case it uses
        // composer.i. Either way a true result writes 32 and a false one writes 16.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(api) else composer.i(api)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onSetDefaultConfig)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onFeatureToggleChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onFeatureAction)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of each of the five fields, and 9362 is 0x2492. The
    // second argument is false only when bit 0 is clear and every field has its low bit set, as
    // the lower codes 2, 16, 128, 1024 and 8192 do. Any upper code (4, 32, 256, 2048, 16384) makes
    // it true.
    if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        // A null config draws nothing but still opens and ends its own group. The two branches use
        // different group keys.
        if (config == null) {
            composer.f0(-1420588221)
            composer.r(false)
        } else {
            composer.f0(-1420469119)
            val companion = androidx.compose.ui.t_2.p0
            val filled = companion.then(N0_2.c)
            val verticalPadding = 20f
            val scrollModifier = androidx.compose.foundation.w_2.v(
                androidx.compose.foundation.layout.c_2.K(filled, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                androidx.compose.foundation.w_2.s(0, 0, 1, composer), false, 14
            )
            val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, composer, 0
            )
            val columnHash = composer.R.hashCode()
            val columnLocals = composer.m()
            val columnModifier = androidx.compose.ui.a_2.d(composer, scrollModifier)
            // Each layout node below follows the same order. X.b_2.v is called when composer.B()
            // is null, then composer.j0, then creation through composer.l or composer.t0. After
            // that the measure policy, locals, composite hash and modifier are written with
            // X.b_2.C in that order. The hash is written only when composer.Q is set or
            // composer.T() differs from it.
            val constructor = y0.k.b
            if (composer.B() == null) {
                X.b_2.v()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(constructor)
            } else {
                composer.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = y0.k.e
            X.b_2.C(composer, columnLocals, setLocals)
            val setCompositeHash = y0.k.g
            if (composer.Q || composer.T() != columnHash) {
                q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = y0.k.d
            X.b_2.C(composer, columnModifier, setModifier)
            // The header row spans the full width with 20 of padding on one side (c_2.K with mask
            // 11) and holds only the default-config button.
            val headerModifier = androidx.compose.foundation.layout.c_2.K(
                N0_2.d(companion, 1.0f), 0.0f, 0.0f, verticalPadding, 0.0f, 11
            )
            val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.b, androidx.compose.ui.d_2.k, composer, 54)
            val rowHash = composer.R.hashCode()
            val rowLocals = composer.m()
            val rowModifier = androidx.compose.ui.a_2.d(composer, headerModifier)
            if (composer.B() == null) {
                X.b_2.v()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(constructor)
            } else {
                composer.t0()
            }
            X.b_2.C(composer, rowPolicy, setMeasurePolicy)
            X.b_2.C(composer, rowLocals, setLocals)
            if (composer.Q || composer.T() != rowHash) {
                q3.a_2.t(rowHash, composer, rowHash, setCompositeHash)
            }
            X.b_2.C(composer, rowModifier, setModifier)
            // api must be non-null whenever config is, or !! throws NullPointerException.
            // buttonEnabled is true only while isAppConfigDefault(config) returns false.
            val buttonEnabled = !api!!.isAppConfigDefault(config)
            val buttonModifier = androidx.compose.foundation.layout.c_2.K(companion, 0.0f, 0.0f, 7f, 0.0f, 11)
            val buttonShape = androidx.compose.foundation.shape.e_2.b(10f)
            // Container and content colours come from the brand colours of the MarloTheme in
            // ThemeLocal. The disabled pair comes from fields c and d of two X_2.a(composer)
            // results. The cast throws ClassCastException if ThemeLocal holds another theme type.
            val containerColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.container
            val contentColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.content
            val defaultColors = androidx.compose.material3.X_2.a(composer)
            val defaultColors2 = androidx.compose.material3.X_2.a(composer)
            val disabledContainerColor = defaultColors.c
            val disabledContentColor = defaultColors2.d
            val buttonColors = androidx.compose.material3.W_2(
                containerColor, contentColor, disabledContainerColor, disabledContentColor
            )
            // 0x380 isolates onSetDefaultConfig's field, and 256 is the code written when
            // composer.i(onSetDefaultConfig) was true. ClickActions(10, ...) is rebuilt and stored
            // only then or on the marker, so an unchanged callback keeps the same wrapper object
            // across passes.
            val invalid = (dirty and 0x380) == 256
            var onClick = composer.T()
            if (invalid || onClick == X.l_2.a) {
                onClick = ClickActions(10, onSetDefaultConfig)
                composer.q0(onClick)
            }
            Q3_2.d(
                onClick as rd.a_2<*>, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, null,
                setDefaultButtonContent, composer, 805306416, 480
            )
            // The r(true) calls pair with the j0 calls in reverse order. This one follows the
            // header row, the one after SettingsSection follows the column, and the final r(false)
            // pairs with this branch's f0.
            composer.r(true)
            // The feature list sits in its own SettingsSection titled by the dg_feature_sub_title
            // string. FeatureListContent receives config and both feature callbacks exactly as
            // passed in here.
            SettingsSection(
                G1_2.z0(composer, R.string.dg_feature_sub_title),
                f0.d_2.d(1847743254, FeatureListContent(config, onFeatureToggleChange, onFeatureAction, 7), composer),
                composer, 48
            )
            composer.r(true)
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    // scope.d is set on both the drawing and the skipping path. It gets a ComposableDispatcher
    // built from the five arguments and the changed argument, not the computed dirty value.
    val scope = composer.v()
    if (scope != null) {
        scope.d = ComposableDispatcher(config, api, onSetDefaultConfig, onFeatureToggleChange, onFeatureAction, changed, 9)
    }
}

/** Titled card that hosts one settings section. */
fun SettingsSection(
    sectionTitle: String,
    content: f0.c_2,
    rawComposer: X.m_2,
    changed: Int,
) {
    // sectionTitle's field uses composer.g and content's uses composer.i. When both fields hold
    // their lower codes (0x13 masked to 18) and bit 0 is clear, the body is skipped.
    val composer = rawComposer as ComposerImpl
    composer.h0(-1217076220)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(sectionTitle)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(content)) 32 else 16)
    }
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        // The card fills the width with paddings of 10, 7, 10 and 10 through c_2.J, and takes its
        // colours from Q3_2.s with the colour scheme's n value. SectionContents(7, ...) receives
        // the title and content to draw inside it.
        val fullWidth = N0_2.d(androidx.compose.ui.t_2.p0, 1.0f)
        val padding = 10f
        Q3_2.g(
            androidx.compose.foundation.layout.c_2.J(fullWidth, padding, 7f, padding, padding), null,
            Q3_2.s(0, 14, (composer.k(y0_2.a) as w0_2).n, 0L, composer), null,
            f0.d_2.d(1040071807, SectionContents(7, sectionTitle, content), composer), composer, 24576, 10
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = RestartActions(sectionTitle, content, changed, 24)
    }
}

/** Main config screen: app name and version header, then a tab row over the config pages. */
fun MainConfigContent(
    config: AppConfig?,
    api: AppApi?,
    configApi: TallatroConfigApi?,
    onSetDefaultConfig: rd.a_2<*>,
    onFeatureToggleChange: rd.d_2<*, *, *>,
    onFeatureAction: rd.d_2<*, *, *>,
    onRunAllMarketplaceApis: rd.a_2<*>,
    onAddToCart: rd.e_2<*, *, *, *>,
    onDeepLinkClick: Function1<Any?, Unit>,
    rawComposer: X.m_2,
    changed: Int,
) {
    // Nine parameters fill nine fields, from bits 1–3 up to bits 25–27. api and configApi each
    // pick composer.g or composer.i by a flag bit of changed (0x40 and 0x200), as AppConfigContent
    // does for api. The callbacks use composer.i.
    val composer = rawComposer as ComposerImpl
    composer.h0(-749179955)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(config)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(api) else composer.i(api)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(configApi) else composer.i(configApi)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onSetDefaultConfig)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onFeatureToggleChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onFeatureAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onRunAllMarketplaceApis)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onAddToCart)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onDeepLinkClick)) 67108864 else 33554432)
    }
    // 0x2492493 masks bit 0 and the low bit of all nine fields, and 38347922 is 0x2492492. The
    // body is skipped only when bit 0 is clear and every field has its low bit set.
    if (composer.W(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // The coroutine scope from X.b_2.n and the PageCount(28) object are each created once,
        // while their slot holds the X.l_2.a marker, and reused afterwards. The pagerState built
        // from them starts at page 0 and is shared by the tab row and the pager below.
        var scopeSlot = composer.T()
        val empty = X.l_2.a
        if (scopeSlot == empty) {
            scopeSlot = X.b_2.n(composer)
            composer.q0(scopeSlot)
        }
        val coroutineScope = scopeSlot as Dd.y_2
        var pageCountSlot = composer.T()
        if (pageCountSlot == empty) {
            pageCountSlot = PageCount(28)
            composer.q0(pageCountSlot)
        }
        val pagerState = androidx.compose.foundation.pager.K_2.b(0, pageCountSlot as rd.a_2<*>, composer, 384, 3)
        val companion = androidx.compose.ui.t_2.p0
        val fullHeight = N0_2.c(companion, 1.0f)
        val colorSchemeLocal = y0_2.a
        val backgroundModifier = androidx.compose.foundation.w_2.g(
            fullHeight, (composer.k(colorSchemeLocal) as w0_2).n, androidx.compose.ui.graphics.z_2.a
        )
        val verticalArrangement = androidx.compose.foundation.layout.q.c
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(
            verticalArrangement, androidx.compose.ui.d_2.m, composer, 0
        )
        val columnHash = composer.R.hashCode()
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.a_2.d(composer, backgroundModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocals = y0.k.e
        X.b_2.C(composer, columnLocals, setLocals)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != columnHash) {
            q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(composer, columnModifier, setModifier)
        // The header column is full width with 10 of padding on one side and uses alignment d_2.o
        // with flag 48. It shows api's long app name and long version, both in field l of the
        // material typography.
        val headerModifier = N0_2.d(
            androidx.compose.foundation.layout.c_2.K(companion, 0.0f, 0.0f, 10f, 0.0f, 11), 1.0f
        )
        val headerPolicy = androidx.compose.foundation.layout.A_2.a(
            verticalArrangement, androidx.compose.ui.d_2.o, composer, 48
        )
        val headerHash = composer.R.hashCode()
        val headerLocals = composer.m()
        val headerNodeModifier = androidx.compose.ui.a_2.d(composer, headerModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, headerPolicy, setMeasurePolicy)
        X.b_2.C(composer, headerLocals, setLocals)
        if (composer.Q || composer.T() != headerHash) {
            q3.a_2.t(headerHash, composer, headerHash, setCompositeHash)
        }
        X.b_2.C(composer, headerNodeModifier, setModifier)
        val appNameStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).l
        // api is dereferenced with !!, so a null api throws here. The version call below relies on
        // this check, since api is smart-cast after it.
        u5_2.b(
            api!!.getAppNameLong(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            appNameStyle, composer, 0, 0, 65534
        )
        val versionStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).l
        u5_2.b(
            api.getVersionLong(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            versionStyle, composer, 0, 0, 65534
        )
        composer.r(true)
        val tabsModifier = N0_2.d(companion, 1.0f)
        // The tab row reads its index from pagerState.n(). PagerTabRow receives pagerState and the
        // remembered coroutineScope, the same pagerState that M0_2.d uses below.
        h5_2.a(
            0.0f, pagerState.n(), 12582960, (composer.k(colorSchemeLocal) as w0_2).n, 0L, composer, tabsModifier,
            f0.d_2.d(-35763145, PagerTabRow(pagerState, coroutineScope, 1), composer), null, null
        )
        // Each page is drawn by PagerPageContent, which receives config, configApi and all seven
        // callbacks. api itself is not passed into the pages.
        M0_2.d(
            pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null, null,
            f0.d_2.d(
                209552438,
                PagerPageContent(
                    config, onRunAllMarketplaceApis, onAddToCart, onDeepLinkClick, configApi, onSetDefaultConfig,
                    onFeatureToggleChange, onFeatureAction, 1
                ),
                composer
            ),
            composer, 0, 24576, 16382
        )
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = app.ui.ComposableWrapper(
            config, api, configApi, onSetDefaultConfig, onFeatureToggleChange, onFeatureAction,
            onRunAllMarketplaceApis, onAddToCart, onDeepLinkClick, changed
        )
    }
}

/** One feature: title with switch, description and, when any apply to the current state, its actions. */
fun FeatureRow(
    featureConfig: FeatureConfig,
    onFeatureToggleChange: rd.d_2<*, *, *>,
    onFeatureAction: rd.d_2<*, *, *>,
    rawComposer: X.m_2,
    changed: Int,
) {
    // featureConfig's field takes 4 or 2 from composer.i, and the two callbacks take 32/16 and
    // 256/128. dirtyAll is compared with 146 (0x92), the value when all three fields hold their
    // lower codes.
    val composer = rawComposer as ComposerImpl
    composer.h0(1162086257)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(featureConfig)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onFeatureToggleChange)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.i(onFeatureAction)) 256 else 128) else dirty
    if (composer.W(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        var enabledSlot = composer.T()
        val empty = X.l_2.a
        if (enabledSlot == empty) {
            // enabledState is seeded from featureConfig.enabled only when the slot holds the
            // X.l_2.a marker. A later featureConfig with another enabled value does not reseed it.
            // The switch reads getEnabled() directly, and enabledState reaches only
            // FeatureToggleAction.
            enabledSlot = X.b_2.x(featureConfig.enabled)
            composer.q0(enabledSlot)
        }
        val enabledState = enabledSlot as X.c0_2
        // A featureConfig without a feature draws nothing beyond its own keyed group, although
        // enabledState has already been seeded for it above.
        if (featureConfig.feature != null) {
            composer.f0(-2019318736)
            val companion = androidx.compose.ui.t_2.p0
            val startPadding = 20f
            val paddedModifier = androidx.compose.foundation.layout.c_2.K(companion, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, composer, 0
            )
            val columnHash = composer.R.hashCode()
            val columnLocals = composer.m()
            val columnModifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
            val constructor = y0.k.b
            if (composer.B() == null) {
                X.b_2.v()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(constructor)
            } else {
                composer.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = y0.k.e
            X.b_2.C(composer, columnLocals, setLocals)
            val setCompositeHash = y0.k.g
            if (composer.Q || composer.T() != columnHash) {
                q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = y0.k.d
            X.b_2.C(composer, columnModifier, setModifier)
            // The row holds the bold title in the theme's primary colour, then a weight-1 spacer,
            // then the switch. The spacer takes the free width, so the switch sits at the end of
            // the row.
            val columnScope = androidx.compose.foundation.layout.C_2.a
            val centerVertically = androidx.compose.ui.d_2.k
            val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertically, composer, 48)
            val rowHash = composer.R.hashCode()
            val rowLocals = composer.m()
            val rowModifier = androidx.compose.ui.a_2.d(composer, companion)
            if (composer.B() == null) {
                X.b_2.v()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(constructor)
            } else {
                composer.t0()
            }
            X.b_2.C(composer, rowPolicy, setMeasurePolicy)
            X.b_2.C(composer, rowLocals, setLocals)
            if (composer.Q || composer.T() != rowHash) {
                q3.a_2.t(rowHash, composer, rowHash, setCompositeHash)
            }
            X.b_2.C(composer, rowModifier, setModifier)
            val title = featureConfig.feature!!.title
            val titleStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).j
            val bold = L0.y_2.k
            u5_2.b(
                title, null, (ThemeLocal.current(composer) as MarloTheme).colors.primary, 0L, null, bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498
            )
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            androidx.compose.foundation.layout.c_2.h(
                composer, companion.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
            )
            // The switch's checked value is featureConfig.enabled as read on this pass.
            // FeatureToggleAction is rebuilt when composer.i(featureConfig) is true or
            // onFeatureToggleChange's field (bits 4–6) is 32. A new wrapper still gets the same
            // enabledState object.
            val enabled = featureConfig.enabled
            val toggleChanged = (dirtyAll and 0x70) == 32
            val invalid = composer.i(featureConfig) or toggleChanged
            var onCheckedChange = composer.T()
            if (invalid || onCheckedChange == empty) {
                onCheckedChange = FeatureToggleAction(onFeatureToggleChange, featureConfig, enabledState, 22)
                composer.q0(onCheckedChange)
            }
            @Suppress("UNCHECKED_CAST")
            L4.a(enabled, onCheckedChange as Function1<Any?, Unit>, null, null, false, null, null, composer, 0, 124)
            composer.r(true)
            val descriptionModifier = androidx.compose.foundation.layout.c_2.K(companion, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val description = featureConfig.feature!!.description
            val descriptionStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).k
            u5_2.b(
                description, descriptionModifier, (ThemeLocal.current(composer) as MarloTheme).colors.brand.secondaryText,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65528
            )
            // enabledNow is read from the same featureConfig as enabled above, so within one pass
            // the two hold the same value.
            val enabledNow = featureConfig.enabled
            val featureActions: List<FeatureAction> = featureConfig.featureActions
            val featureActionsEnabled: List<Boolean?> = featureConfig.featureActionsEnabled
            // featureActions drives the loop, and featureActionsEnabled is read at the same index.
            // It therefore needs an entry for every index visited, or List.get throws
            // IndexOutOfBoundsException. Examples with enabledNow true: [false, true] stops at
            // index 1 with true, [false, false] runs out and gives false, and an empty
            // featureActions gives false without reading the second list.
            val iterator = featureActions.iterator()
            var index = 0
            // An action is shown when it has no state restriction or matches the current toggle state.
            var hasVisibleActions: Boolean
            while (true) {
                if (!iterator.hasNext()) {
                    hasVisibleActions = false
                    break
                }
                iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    Ke.d_2.u0()
                }
                val actionEnabled = featureActionsEnabled.get(index)
                if (actionEnabled == null || actionEnabled == enabledNow) {
                    hasVisibleActions = true
                    break
                }
                index = nextIndex
            }
            // The per-action test above serves only to compute this visibility flag for F_2.b.
            // SectionContents(8, ...) receives the whole featureConfig and onFeatureAction.
            androidx.compose.animation.F_2.b(
                columnScope, hasVisibleActions, null, null, null, null,
                f0.d_2.d(-109197774, SectionContents(8, featureConfig, onFeatureAction), composer), composer,
                1572870, 30
            )
            // A spacer with 10 of padding on one side (c_2.K mask 7) ends each feature's column.
            androidx.compose.foundation.layout.c_2.h(
                composer,
                androidx.compose.foundation.layout.c_2.K(androidx.compose.ui.t_2.p0, 0.0f, 0.0f, 0.0f, 10f, 7)
            )
            composer.r(true)
            composer.r(false)
        } else {
            composer.f0(-2019318737)
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = app.address.ui.ComposableLambdaWrapper(featureConfig, onFeatureToggleChange, onFeatureAction, changed, 20)
    }
}

/**
 * Draws image through a BitmapPainter at the full width of modifier, with content scale r_2.a.
 * image must be non-null whenever the body runs, or !! throws. modifier's field uses composer.g
 * and image's uses composer.i.
 */
fun BitmapImage(
    modifier: androidx.compose.ui.t_2,
    image: androidx.compose.ui.graphics.B_2?,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(1667605656)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(image)) 32 else 16)
    }
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val painter = BitmapPainter(image!!)
        val contentScale = androidx.compose.ui.layout.r_2.a
        androidx.compose.foundation.w_2.c(
            painter, null, N0_2.d(modifier, 1.0f), null, contentScale, 0.0f, null, composer, 24624, 104
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = RestartActions(modifier, image, changed, 23)
    }
}

/** Animated backdrop of rotating, pulsing blurred circles with the content drawn on top. */
fun LoadingIndicator(
    modifier: androidx.compose.ui.t_2?,
    content: f0.c_2,
    rawComposer: X.m_2,
    changed: Int,
) {
    // modifier's field is forced to 6 with no comparison, and only content is checked. The body
    // builds its root from t_2.p0 and does not read the modifier argument. usedModifier is
    // therefore t_2.p0 on the drawing path and the argument only on the skip path.
    val composer = rawComposer as ComposerImpl
    composer.h0(1861055616)
    val withModifier = changed or 6
    val dirty = if ((changed and 0x30) == 0) withModifier or (if (composer.i(content)) 32 else 16) else withModifier
    val usedModifier: androidx.compose.ui.t_2?
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = androidx.compose.ui.t_2.p0
        usedModifier = companion
        // One transition from y.e_2.t drives three values. outerRotation runs 0 to 360 with the
        // 9000 spec and innerRotation 0 to 360 with the 4500 spec, both restarting. pulse runs 0
        // to 0.8 with the 3000 spec in reverse.
        val transition = y.e_2.t(null, composer, 1)
        val linear = y.B_2.d
        val slowSpin = y.e_2.w(9000, 0, linear, 2)
        val restart = y.W_2.Restart
        val outerRotation = y.e_2.h(transition, 0.0f, 360.0f, y.e_2.r(slowSpin, restart, 0L, 4), null, composer, 4536, 8)
        val innerRotation = y.e_2.h(
            transition, 0.0f, 360.0f, y.e_2.r(y.e_2.w(4500, 0, linear, 2), restart, 0L, 4), null, composer, 4536, 8
        )
        val pulse = y.e_2.h(
            transition, 0.0f, 0.8f, y.e_2.r(y.e_2.w(3000, 0, linear, 2), y.W_2.Reverse, 0L, 4), null, composer,
            4536, 8
        )
        val fillMaxSize = N0_2.c
        val rootModifier = companion.then(fillMaxSize)
        val rootPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
        val rootHash = composer.R.hashCode()
        val rootLocals = composer.m()
        val rootNodeModifier = androidx.compose.ui.a_2.d(composer, rootModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(composer, rootPolicy, setMeasurePolicy)
        val setLocals = y0.k.e
        X.b_2.C(composer, rootLocals, setLocals)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != rootHash) {
            q3.a_2.t(rootHash, composer, rootHash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(composer, rootNodeModifier, setModifier)
        // The blurred box fills the root and carries draw.c_2 with radius 300 on both axes, and
        // both glow layers below are built inside it. content is invoked after the three r(true)
        // calls that follow the outer column, so it sits outside the blurred box.
        val blurTarget = companion.then(fillMaxSize)
        val blurRadius = 300f
        val zero = 0f
        if (blurRadius.compareTo(zero) > 0) {
            blurRadius.compareTo(zero)
        }
        val blurredModifier = androidx.compose.ui.graphics.z_2.o(
            blurTarget, androidx.compose.ui.draw.c_2(blurRadius, blurRadius, 0, true)
        )
        val center = androidx.compose.ui.d_2.e
        val blurPolicy = androidx.compose.foundation.layout.t_2.d(center, false)
        val blurHash = composer.R.hashCode()
        val blurLocals = composer.m()
        val blurNodeModifier = androidx.compose.ui.a_2.d(composer, blurredModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, blurPolicy, setMeasurePolicy)
        X.b_2.C(composer, blurLocals, setLocals)
        if (composer.Q || composer.T() != blurHash) {
            q3.a_2.t(blurHash, composer, blurHash, setCompositeHash)
        }
        X.b_2.C(composer, blurNodeModifier, setModifier)
        // The inner layer is sized with N0_2.c and N0_2.r(..., 600), then passed through h_2.h
        // with the innerRotation value and h_2.a with the pulse value. Both values are read
        // through .d.value on every pass that draws.
        val innerModifier = androidx.compose.ui.draw.h_2.a(
            androidx.compose.ui.draw.h_2.h(
                N0_2.r(N0_2.c(companion, 1.0f), 600f), (innerRotation.d.value as Number).toFloat()
            ),
            (pulse.d.value as Number).toFloat()
        )
        val innerPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.i, false)
        val innerHash = composer.R.hashCode()
        val innerLocals = composer.m()
        val innerNodeModifier = androidx.compose.ui.a_2.d(composer, innerModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, innerPolicy, setMeasurePolicy)
        X.b_2.C(composer, innerLocals, setLocals)
        if (composer.Q || composer.T() != innerHash) {
            q3.a_2.t(innerHash, composer, innerHash, setCompositeHash)
        }
        X.b_2.C(composer, innerNodeModifier, setModifier)
        val innerColumnModifier = N0_2.c(companion, 1.0f)
        val verticalArrangement = androidx.compose.foundation.layout.q.c
        val start = androidx.compose.ui.d_2.m
        val innerColumnPolicy = androidx.compose.foundation.layout.A_2.a(verticalArrangement, start, composer, 0)
        val innerColumnHash = composer.R.hashCode()
        val innerColumnLocals = composer.m()
        val innerColumnNodeModifier = androidx.compose.ui.a_2.d(composer, innerColumnModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, innerColumnPolicy, setMeasurePolicy)
        X.b_2.C(composer, innerColumnLocals, setLocals)
        if (composer.Q || composer.T() != innerColumnHash) {
            q3.a_2.t(innerColumnHash, composer, innerColumnHash, setCompositeHash)
        }
        X.b_2.C(composer, innerColumnNodeModifier, setModifier)
        if (!(1.0f > 0.0)) {
            G.a_2.a("invalid weight; must be greater than zero")
        }
        androidx.compose.foundation.layout.c_2.h(
            composer, companion.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
        )
        // The inner column holds a weight-1 spacer, then a circle in the brand container colour at
        // alpha 0.7 sized by blurRadius (300), then a spacer of height 50.
        val primaryGlow = Color.b((ThemeLocal.current(composer) as MarloTheme).colors.brand.container, 0.7f)
        val circle = androidx.compose.foundation.shape.e_2.a
        androidx.compose.foundation.layout.t_2.a(
            N0_2.n(androidx.compose.foundation.w_2.g(companion, primaryGlow, circle), blurRadius), composer, 0
        )
        androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(companion, 50f))
        composer.r(true)
        composer.r(true)
        // The outer layer applies outerRotation to a 500 square. Its column, with arrangement q.g,
        // holds two circles of size 400 in Palette.glowStart and Palette.glowEnd, both at alpha
        // 0.7.
        val outerModifier = androidx.compose.ui.draw.h_2.h(
            N0_2.r(N0_2.c(companion, 1.0f), 500f), (outerRotation.d.value as Number).toFloat()
        )
        val outerPolicy = androidx.compose.foundation.layout.t_2.d(center, false)
        val outerHash = composer.R.hashCode()
        val outerLocals = composer.m()
        val outerNodeModifier = androidx.compose.ui.a_2.d(composer, outerModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, outerPolicy, setMeasurePolicy)
        X.b_2.C(composer, outerLocals, setLocals)
        if (composer.Q || composer.T() != outerHash) {
            q3.a_2.t(outerHash, composer, outerHash, setCompositeHash)
        }
        X.b_2.C(composer, outerNodeModifier, setModifier)
        val outerColumnModifier = N0_2.c(companion, 1.0f)
        val outerColumnPolicy = androidx.compose.foundation.layout.A_2.a(
            androidx.compose.foundation.layout.q.g, start, composer, 6
        )
        val outerColumnHash = composer.R.hashCode()
        val outerColumnLocals = composer.m()
        val outerColumnNodeModifier = androidx.compose.ui.a_2.d(composer, outerColumnModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, outerColumnPolicy, setMeasurePolicy)
        X.b_2.C(composer, outerColumnLocals, setLocals)
        if (composer.Q || composer.T() != outerColumnHash) {
            q3.a_2.t(outerColumnHash, composer, outerColumnHash, setCompositeHash)
        }
        X.b_2.C(composer, outerColumnNodeModifier, setModifier)
        val firstGlow = androidx.compose.foundation.w_2.g(companion, Color.b(Palette.glowStart, 0.7f), circle)
        val glowSize = 400f
        androidx.compose.foundation.layout.t_2.a(N0_2.n(firstGlow, glowSize), composer, 0)
        androidx.compose.foundation.layout.t_2.a(
            N0_2.n(androidx.compose.foundation.w_2.g(companion, Color.b(Palette.glowEnd, 0.7f), circle), glowSize),
            composer, 0
        )
        composer.r(true)
        composer.r(true)
        composer.r(true)
        // (dirty shr 3) and 0xe moves content's field from bits 4–6 to bits 1–3, the first field,
        // for the X.j0_2.y call that receives content.
        X.j0_2.y((dirty shr 3) and 0xe, content, composer, true)
    } else {
        composer.Z()
        usedModifier = modifier
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = LoadingRestart(usedModifier, content, changed, 6)
    }
}

/**
 * Shows a dialog offering the camera and gallery options while visible is true, and draws nothing
 * otherwise. visible is checked with composer.h, and the three callbacks with composer.i.
 */
fun PhotoPickerDialog(
    visible: Boolean,
    onTakeAPic: rd.a_2<*>,
    onChooseFromGallery: rd.a_2<*>,
    onDismiss: rd.a_2<*>,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(1209035081)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(visible)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onTakeAPic)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onChooseFromGallery)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onDismiss)) 2048 else 1024)
    }
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        // The two branches open groups with different keys and share the single composer.r(false)
        // after the if.
        if (visible) {
            composer.f0(768599864)
            // onDismiss's field is bits 10–12, and 2048 means composer.i(onDismiss) was true.
            // ClickActions(15, onDismiss) is rebuilt only then or on the marker. onTakeAPic and
            // onChooseFromGallery go straight into PhotoOptions, with no stored wrapper.
            val invalid = (dirty and 0x1c00) == 2048
            var onDismissRequest = composer.T()
            if (invalid || onDismissRequest == X.l_2.a) {
                onDismissRequest = ClickActions(15, onDismiss)
                composer.q0(onDismissRequest)
            }
            androidx.compose.ui.window.e_2.a(
                onDismissRequest as rd.a_2<*>, null,
                f0.d_2.d(-456709893, PhotoOptions(onTakeAPic, onChooseFromGallery, 1), composer), composer, 384, 2
            )
        } else {
            composer.f0(766452153)
        }
        composer.r(false)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = PhotoPickerRestart(visible, onTakeAPic, onChooseFromGallery, onDismiss, changed)
    }
}

/** Screen frame: optional progress bar under the top bar, then the screen content in a row. */
fun ScaffoldWithTopBar(
    updating: Boolean,
    contentBuilder: ScreenContentState,
    topBarBuilder: TopBarBuilder,
    paddingValues: androidx.compose.foundation.layout.y0_2,
    roundedCorners: Boolean,
    content: f0.c_2,
    rawComposer: X.m_2,
    changed: Int,
) {
    // Six fields. updating and roundedCorners use composer.h, contentBuilder, topBarBuilder and
    // paddingValues use composer.g, and content uses composer.i. 0x12493 compared with 74898
    // (0x12492) is the skip test over all six.
    val composer = rawComposer as ComposerImpl
    composer.h0(1493761701)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(updating)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(contentBuilder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(topBarBuilder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(paddingValues)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(roundedCorners)) 16384 else 8192)
    }
    val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.i(content)) 131072 else 65536) else dirty
    if (composer.W(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
        val companion = androidx.compose.ui.t_2.p0
        // The outer column fills width and then height and paints contentBuilder.backgroundColor
        // in a rectangle shape. paddingValues is then applied with c_2.F after that background
        // modifier.
        val fullSize = N0_2.c(N0_2.d(companion, 1.0f), 1.0f)
        val rectangle = androidx.compose.ui.graphics.z_2.a
        val backgroundModifier = androidx.compose.foundation.layout.c_2.F(
            androidx.compose.foundation.w_2.g(fullSize, contentBuilder.backgroundColor, rectangle), paddingValues
        )
        val contentRowModifier = N0_2.c(companion, 1.0f)
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(
            androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, composer, 0
        )
        val columnHash = composer.R.hashCode()
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.a_2.d(composer, backgroundModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocals = y0.k.e
        X.b_2.C(composer, columnLocals, setLocals)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != columnHash) {
            q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(composer, columnModifier, setModifier)
        val top = androidx.compose.ui.d_2.j
        // The strip row exists only while updating is false. With updating true nothing is drawn
        // above the content, whatever contentBuilder.screenLoadingState holds. The two branches use different
        // group keys.
        if (!updating) {
            composer.f0(-30530987)
            val progressRowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, top, composer, 0)
            val progressRowHash = composer.R.hashCode()
            val progressRowLocals = composer.m()
            val progressRowModifier = androidx.compose.ui.a_2.d(composer, companion)
            if (composer.B() == null) {
                X.b_2.v()
            }
            composer.j0()
            if (composer.Q) {
                composer.l(constructor)
            } else {
                composer.t0()
            }
            X.b_2.C(composer, progressRowPolicy, setMeasurePolicy)
            X.b_2.C(composer, progressRowLocals, setLocals)
            if (composer.Q || composer.T() != progressRowHash) {
                q3.a_2.t(progressRowHash, composer, progressRowHash, setCompositeHash)
            }
            X.b_2.C(composer, progressRowModifier, setModifier)
            val progressModifier = N0_2.d(companion, 1.0f)
            // show is true only while contentBuilder.screenLoadingState is ApiReply.Loading. topBarBuilder
            // keeps its field at bits 7–9, and 0x30 fills modifier's field. roundedCorners moves
            // from bits 13–15 down by 3 to bits 10–12, the field of TopBarProgress's fourth
            // argument.
            TopBarProgress(
                contentBuilder.screenLoadingState is ApiReply.Loading, progressModifier, topBarBuilder, roundedCorners, composer,
                (dirtyAll and 0x380) or 0x30 or ((dirtyAll shr 3) and 0x1c00), 0
            )
            composer.r(true)
        } else {
            composer.f0(-48462937)
        }
        composer.r(false)
        val contentRowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, top, composer, 0)
        val contentRowHash = composer.R.hashCode()
        val contentRowLocals = composer.m()
        val contentRowNodeModifier = androidx.compose.ui.a_2.d(composer, contentRowModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, contentRowPolicy, setMeasurePolicy)
        X.b_2.C(composer, contentRowLocals, setLocals)
        if (composer.Q || composer.T() != contentRowHash) {
            q3.a_2.t(contentRowHash, composer, contentRowHash, setCompositeHash)
        }
        X.b_2.C(composer, contentRowNodeModifier, setModifier)
        // content gets J0_2.a as its first argument, with field 6. Its own field moves by 12 bits:
        // content sits at bits 16–18, and 131072 shr 12 is 32, so a changed content arrives as 32
        // in bits 4–6.
        content.invoke(J0_2.a, composer, ((dirtyAll shr 12) and 0x70) or 6)
        composer.r(true)
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        // BoolLambda gets all six arguments and changed, in the order the parameters are declared.
        scope.d = BoolLambda(
            updating, contentBuilder, topBarBuilder, paddingValues, roundedCorners, content, changed
        )
    }
}

/**
 * Shows a dialog holding a date picker state built from datePickerInit. onDateSelected goes into
 * the first content slot together with that state, and onDismiss into the dismiss request.
 */
fun DatePickerDialog(
    datePickerInit: DatePickerInit,
    onDateSelected: Function1<Any?, Unit>,
    onDismiss: rd.a_2<*>,
    selectableDates: Z3_2?,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(1253372535)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(datePickerInit)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onDateSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(selectableDates)) 2048 else 1024)
    }
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.F()) {
            composer.Z()
        }
        composer.s()
        // A hidden picker returns before L1_2.o is reached, so no picker state is created while
        // datePickerInit.show is false. scope.d is still set on this exit, with 0 as the last
        // argument where the normal end passes 1.
        if (!datePickerInit.show) {
            val scope = composer.v()
            if (scope != null) {
                scope.d = ComposeContentLambda(datePickerInit, onDateSelected, onDismiss, selectableDates, changed, 0)
            }
            return
        }
        // selectedMillis is selectedDate.time, or null when no date is set. yearRange, displayMode
        // and selectableDates go into L1_2.o unchanged. (dirty shl 3) and 0xe000 moves
        // selectableDates' field from bits 10–12 to bits 13–15.
        val selectedDate = datePickerInit.selectedDate
        val selectedMillis = if (selectedDate != null) selectedDate.time else null
        val displayMode = datePickerInit.displayMode
        val state = L1_2.o(
            selectedMillis, datePickerInit.yearRange, displayMode, selectableDates, composer, (dirty shl 3) and 0xe000, 2
        )
        val displayedMonthMillis = datePickerInit.displayedMonthMillis
        // -1 means no month was given. Any other value is passed to state.c on every pass that
        // reaches this line, not only the first one.
        if (displayedMonthMillis != -1L) {
            state.c(displayedMonthMillis)
        }
        // onDismiss's field is bits 7–9. ClickActions(14, onDismiss) is rebuilt when that field is
        // 256 or on the marker.
        val invalid = (dirty and 0x380) == 256
        var onDismissRequest = composer.T()
        if (invalid || onDismissRequest == X.l_2.a) {
            onDismissRequest = ClickActions(14, onDismiss)
            composer.q0(onDismissRequest)
        }
        // Z0_2.a gets the dismiss wrapper, a first slot from UiContentLambda(16, state,
        // onDateSelected) and a content slot DatePickerContent(18, state). Both slots share the
        // one picker state.
        Z0_2.a(
            onDismissRequest as rd.a_2<*>, f0.d_2.d(-1124459483, app.face.UiContentLambda(16, state, onDateSelected), composer),
            null, null, null, 0.0f, null, null, f0.d_2.d(1167899502, DatePickerContent(18, state), composer), composer,
            100663344, 252
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ComposeContentLambda(datePickerInit, onDateSelected, onDismiss, selectableDates, changed, 1)
    }
}

/**
 * Hosts a dialog described by dialogProps while dialogProps.visible is true. onDialogAction is
 * passed both to the dismiss wrapper and to the dialog content.
 */
fun AlertDialogHost(
    dialogProps: DialogProps,
    onDialogAction: Function1<Any?, Unit>,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(-1922021753)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(dialogProps)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onDialogAction)) 32 else 16)
    }
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        // A hidden dialog sets scope.d with last argument 0 and returns before the final
        // assignment, which uses 1. No dismiss wrapper is built or stored in that case.
        if (!dialogProps.visible) {
            val scope = composer.v()
            if (scope != null) {
                scope.d = AlertDialogHostRestart(dialogProps, onDialogAction, changed, 0)
            }
            return
        }
        // onDialogAction's field is bits 4–6, and 32 means composer.i(onDialogAction) was true.
        // Then, or on the marker, a new DialogDismissAction(onDialogAction, 17) replaces the
        // stored one.
        val invalid = (dirty and 0x70) == 32
        var onDismissRequest = composer.T()
        if (invalid || onDismissRequest == X.l_2.a) {
            onDismissRequest = DialogDismissAction(onDialogAction, 17)
            composer.q0(onDismissRequest)
        }
        androidx.compose.ui.window.e_2.a(
            onDismissRequest as rd.a_2<*>, androidx.compose.ui.window.s_2(5, true),
            f0.d_2.d(1516955344, app.face.UiContentLambda(15, dialogProps, onDialogAction), composer), composer, 432, 0
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = AlertDialogHostRestart(dialogProps, onDialogAction, changed, 1)
    }
}

/** Provides the app theme, its colors and text styles and the light or dark theme mode (taken from the system setting) to the content. */
fun ThemedContent(
    theme: AppTheme?,
    darkTheme: Boolean,
    content: f0.c_2,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    // theme's field is 4 only when defaults bit 1 is clear and the comparison (composer.g, or
    // composer.i when changed bit 8 is set) is true. darkTheme's field is set to 16 without any
    // comparison.
    val composer = rawComposer as ComposerImpl
    composer.h0(-1143673019)
    var usedTheme = theme
    var dark = darkTheme
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if ((defaults and 1) == 0 && (if ((changed and 8) == 0) composer.g(usedTheme) else composer.i(usedTheme))) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(content)) 256 else 128)
    }
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.F()) {
            composer.Z()
        } else {
            // With defaults bit 1 set the theme becomes MarloTheme(null, 15). In this branch dark
            // is always overwritten from w_2.r(composer), so the darkTheme argument survives only
            // on the composer.Z() path, where it reaches scope.d unchanged.
            if ((defaults and 1) != 0) {
                usedTheme = MarloTheme(null, 15)
            }
            dark = androidx.compose.foundation.w_2.r(composer)
        }
        composer.s()
        Objects.toString(usedTheme)
        // usedTheme, its colors and text styles and themeMode are provided together in one array, so
        // content always receives them all.
        val themeMode = if (dark) ThemeModes.dark else ThemeModes.light
        // usedTheme!! throws when theme was null and no default was requested. For example, dark
        // true selects ThemeModes.dark, and content reaches UiContentLambda(13, ...) together with
        // usedTheme.
        X.b_2.b(
            arrayOf(ThemeLocal.local.a(usedTheme), ThemeModes.local.a(themeMode), *app.theme.themeValues(usedTheme!!)),
            f0.d_2.d(188630021, app.face.UiContentLambda(13, usedTheme, content), composer), composer, 56
        )
    } else {
        composer.Z()
    }
    // restartTheme is the theme actually used. When the default was applied, scope.d carries the
    // MarloTheme rather than the null passed in.
    val restartTheme = usedTheme
    val scope = composer.v()
    if (scope != null) {
        scope.d = app.checkout2.ComposableLambdaWrapper(restartTheme, dark, content, changed, defaults, 3)
    }
}

/**
 * Lays out a navigation drawer around content. NavigationDrawerSheet receives user, the stored Ecp
 * value, menu, both callbacks, the scope, navigator and api, and DrawerBody wraps content.
 * drawerState is passed to A3_2.c.
 */
fun NavigationDrawerContent(
    api: AppApi?,
    menu: DrawerMenu?,
    navigator: analytics.AnalyticsLogger?,
    drawerState: Z1_2,
    ecp: ApiReply<*>,
    user: ApiReply<*>,
    onDrawerItemClick: Function1<Any?, Unit>,
    onDrawerClose: rd.a_2<*>,
    content: f0.c_2,
    rawComposer: X.m_2,
    changed: Int,
) {
    // Nine fields. api and navigator choose composer.g or composer.i by changed bits 8 and 0x200.
    // drawerState, ecp and user use composer.g, while menu, the callbacks and content use
    // composer.i.
    val composer = rawComposer as ComposerImpl
    composer.h0(382773786)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.g(api) else composer.i(api)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(menu)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(navigator) else composer.i(navigator)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(drawerState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(ecp)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(user)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onDrawerItemClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onDrawerClose)) 8388608 else 4194304)
    }
    val dirtyAll = if ((0x6000000 and changed) == 0) dirty or (if (composer.i(content)) 67108864 else 33554432) else dirty
    if (composer.W(dirtyAll and 1, (dirtyAll and 0x2492493) != 38347922)) {
        var scopeSlot = composer.T()
        val empty = X.l_2.a
        if (scopeSlot == empty) {
            scopeSlot = X.b_2.n(composer)
            composer.q0(scopeSlot)
        }
        val coroutineScope = scopeSlot as Dd.y_2
        // ecpData comes from ecp.toData only while the slot holds the X.l_2.a marker. A later ecp
        // with other data does not replace it, so the sheet keeps the first result, which may be
        // null.
        var ecpSlot = composer.T()
        if (ecpSlot == empty) {
            ecpSlot = ecp.toData<Ecp>() as Ecp?
            composer.q0(ecpSlot)
        }
        val ecpData = ecpSlot as Ecp?
        A3_2.c(
            f0.d_2.d(
                -1102226783,
                NavigationDrawerSheet(user, ecpData, onDrawerClose, menu, onDrawerItemClick, coroutineScope, navigator, api),
                composer
            ),
            null, drawerState, false, 0L, f0.d_2.d(1865216572, DrawerBody(content, 1), composer), composer,
            ((dirtyAll shr 3) and 0x380) or 0x30c06
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = app.ui.ComposableWrapper(
            api, menu, navigator, drawerState, ecp, user, onDrawerItemClick, onDrawerClose, content, changed
        )
    }
}

/** [TopBarProgress] as source-style screens call it: a left-out modifier or roundCorners takes its default. */
fun TopBarProgress(
    show: Boolean,
    modifier: androidx.compose.ui.t_2 = androidx.compose.ui.t_2.p0,
    topBar: TopBarBuilder,
    roundCorners: Boolean = true,
) = TopBarProgress(show, modifier, topBar, roundCorners, androidx.compose.runtime.currentComposer, 0, 0)

/** Strip under the top bar: a progress bar while loading, otherwise a gradient or transparent spacer. */
fun TopBarProgress(
    show: Boolean,
    modifier: androidx.compose.ui.t_2,
    topBarBuilder: TopBarBuilder,
    roundCorners: Boolean,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    // defaults bit 2 replaces modifier with t_2.p0, and bit 8 replaces roundCorners with true. A
    // replaced argument's field is filled with both bits (0x30 or 0xc00) instead of being
    // compared. show uses composer.h and topBarBuilder uses composer.g.
    val composer = rawComposer as ComposerImpl
    composer.h0(-167905654)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(show)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(topBarBuilder)) 256 else 128)
    }
    val roundDefault = defaults and 8
    var round = roundCorners
    if (roundDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(roundCorners)) 2048 else 1024)
    }
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        if (modifierDefault != 0) {
            usedModifier = androidx.compose.ui.t_2.p0
        }
        if (roundDefault != 0) {
            round = true
        }
        // There are three outcomes. show true draws an 8-high bar with 2 of padding above and
        // below, in the brand container colour over trackColor. show false with round true draws
        // an 8-high gradient spacer or a Q3_2.k divider in Color.k. show false with round false
        // draws nothing.
        if (show) {
            composer.f0(1559770933)
            val barModifier = N0_2.e(usedModifier, 8f)
            val verticalPadding = 2f
            N3_2.d(
                N0_2.d(
                    androidx.compose.foundation.layout.c_2.K(barModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                    1.0f
                ),
                (ThemeLocal.current(composer) as MarloTheme).colors.brand.container, 0.0f,
                (ThemeLocal.current(composer) as MarloTheme).colors.trackColor, 0, 0, composer, 24
            )
            composer.r(false)
        } else {
            // This exit sets scope.d with last argument 0 and skips the final assignment, which
            // uses 1. Its group under key 1560137074 holds nothing.
            if (!round) {
                composer.f0(1560137074)
                composer.r(false)
                val scope = composer.v()
                if (scope != null) {
                    scope.d = FlagLambda(show, usedModifier, topBarBuilder, round, changed, defaults, 0)
                }
                return
            }
            // The gradient comes from gradientBackground, the same function HomeTopBar uses when
            // backgroundGradientEnabled is set.
            if (topBarBuilder.backgroundGradientEnabled) {
                composer.f0(1560201678)
                val gradientModifier = N0_2.e(
                    androidx.compose.foundation.w_2.f(usedModifier, gradientBackground(composer), null, 6), 8f
                )
                val verticalPadding = 2f
                androidx.compose.foundation.layout.c_2.h(
                    composer,
                    androidx.compose.foundation.layout.c_2.K(gradientModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
                )
                composer.r(false)
            } else {
                composer.f0(1560451383)
                val dividerModifier = N0_2.e(usedModifier, 8f)
                val verticalPadding = 2f
                Q3_2.k(
                    androidx.compose.foundation.layout.c_2.K(dividerModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                    0.0f, Color.k, composer, 384, 2
                )
                composer.r(false)
            }
        }
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = FlagLambda(show, usedModifier, topBarBuilder, round, changed, defaults, 1)
    }
}

/** Five shimmering placeholder lines driven by one infinite animation. */
fun ShimmerPlaceholder(
    modifier: androidx.compose.ui.t_2,
    baseColor: Long,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    // color starts as baseColor. Its field is 32 only when defaults bit 2 is clear and
    // composer.f(color) is true, otherwise 16.
    val composer = rawComposer as ComposerImpl
    composer.h0(-1976972768)
    var color = baseColor
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.g(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        val colorBits: Int
        if ((defaults and 2) == 0 && composer.f(color)) {
            colorBits = 32
        } else {
            colorBits = 16
        }
        dirty = dirty or colorBits
    }
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.F()) {
            composer.Z()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            val displayLarge = W.L_2.d
            val displayMedium = W.L_2.e
            val displaySmall = W.L_2.f
            val headlineLarge = W.L_2.g
            val headlineMedium = W.L_2.h
            val headlineSmall = W.L_2.i
            val titleLarge = W.L_2.m
            val titleMedium = W.L_2.n
            val titleSmall = W.L_2.o
            val bodyLarge = W.L_2.a
            val bodyMedium = W.L_2.b
            val bodySmall = W.L_2.c
            val labelLarge = W.L_2.j
            val labelMedium = W.L_2.k
            val labelSmall = W.L_2.l
            val fontFamily = Fonts.family
            val smallSize = A1_2.H(10)
            val lightWeight = L0.y_2.l
            H0.Q_2(0L, smallSize, lightWeight, null, fontFamily, 0L, null, 0, 0L, 16777177)
            val largeSize = A1_2.H(80)
            H0.Q_2(0L, largeSize, null, null, fontFamily, 0L, null, 0, 0L, 16777181)
            val mediumSize = A1_2.H(70)
            H0.Q_2(0L, mediumSize, null, null, fontFamily, 0L, null, 0, 0L, 16777181)
            H0.Q_2.a(displayLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(displayMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(displaySmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(headlineLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            val bold = L0.y_2.k
            H0.Q_2.a(headlineMedium, 0L, 0L, bold, fontFamily, 0L, null, 0, 0L, null, null, 16777179)
            H0.Q_2.a(headlineSmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(titleLarge, 0L, 0L, bold, fontFamily, 0L, null, 0, 0L, null, null, 16777179)
            H0.Q_2.a(titleMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(titleSmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(bodyLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(bodyMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(bodySmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(labelLarge, 0L, 0L, L0.y_2.i, fontFamily, 0L, null, 0, 0L, null, null, 16777179)
            H0.Q_2.a(labelMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(labelSmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183)
            H0.Q_2.a(titleMedium, 0L, 0L, bold, fontFamily, 0L, null, 0, 0L, null, null, 16777179)
            // With defaults bit 2 the base colour becomes ColorSchemes.light.shimmerBase, and bits
            // 4–6 are cleared so the colour field reads 0 in the flags passed on below.
            val lightScheme = ColorSchemes.light
            dirty = dirty and 0x70.inv()
            color = lightScheme.shimmerBase
        }
        composer.s()
        // One infinite value runs from 0 to 1 with the 1000 spec, restarting, labelled
        // "tallatroShimmer". All five blocks read this same value, so they animate in step.
        val shimmer = y.e_2.h(
            y.e_2.t("tallatroShimmer", composer, 0), 0.0f, 1.0f,
            y.e_2.r(y.e_2.w(1000, 0, y.B_2.d, 2), y.W_2.Restart, 0L, 4), "tallatroShimmer", composer, 29112, 0
        )
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(
            androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, composer, 0
        )
        val columnHash = composer.R.hashCode()
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, columnPolicy, y0.k.f)
        X.b_2.C(composer, columnLocals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != columnHash) {
            q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
        }
        X.b_2.C(composer, columnModifier, y0.k.d)
        composer.f0(-538845930)
        // Five full-width ShimmerBlock rows sit under one group key. ((dirty shl 3) and 0x380)
        // moves the colour field from bits 4–6 to bits 7–9, ShimmerBlock's baseColor field. The
        // alphaAnimation field stays 0, and 6 fills the modifier field.
        for (line in 0 until 5) {
            ShimmerBlock(
                N0_2.d(androidx.compose.ui.t_2.p0, 1.0f), (shimmer.d.value as Number).toFloat(), color, composer,
                ((dirty shl 3) and 0x380) or 6
            )
        }
        composer.r(false)
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        // color here is the resolved value. When the default was applied, scope.d carries
        // shimmerBase instead of the baseColor passed in.
        scope.d = ShimmerRestart(modifier, color, changed, defaults, 1)
    }
}

/**
 * Draws one shimmer bar: a box sized by modifier holding a full-size canvas whose draw lambda,
 * ShimmerBlockDraw, captures baseColor and alphaAnimation.
 */
fun ShimmerBlock(
    modifier: androidx.compose.ui.t_2,
    alphaAnimation: Float,
    baseColor: Long,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(49691118)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(alphaAnimation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(baseColor)) 256 else 128)
    }
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
        val boxHash = composer.R.hashCode()
        val boxLocals = composer.m()
        val boxModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, boxPolicy, y0.k.f)
        X.b_2.C(composer, boxLocals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != boxHash) {
            q3.a_2.t(boxHash, composer, boxHash, setCompositeHash)
        }
        X.b_2.C(composer, boxModifier, y0.k.d)
        val canvasModifier = androidx.compose.ui.t_2.p0.then(N0_2.c)
        // The draw lambda is rebuilt when baseColor's field (bits 7–9) is 256 or alphaAnimation's
        // field (bits 4–6) is 32. From ShimmerPlaceholder the alpha field arrives as 0 in changed,
        // so composer.d(alphaAnimation) fills it on each call.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var onDraw = composer.T()
        if (invalid || onDraw == X.l_2.a) {
            onDraw = ShimmerBlockDraw(baseColor, alphaAnimation)
            composer.q0(onDraw)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.w_2.b(canvasModifier, onDraw as Function1<Any?, Unit>, composer, 6)
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ModifierLambda(modifier, alphaAnimation, baseColor, changed)
    }
}

/**
 * Numeric input with "-" and "+" buttons (or custom icon buttons). Taps and presses are
 * turned into flow events that are collected in effects and applied through [onStepperChange].
 */
fun NumberStepper(
    modifier: androidx.compose.ui.t_2,
    style: H0.Q_2?,
    enabled: Boolean,
    inputFormStateFlow: StepperFieldState,
    stepperState: StepperSettings,
    cornerRadius: Float,
    decrementIcon: Int?,
    incrementIcon: Int?,
    onStepperChange: Function1<Any?, Unit>,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    // Nine fields, from bits 1–3 to bits 25–27, in parameter order: modifier through
    // onStepperChange. The default bits in defaults are 2 for style, 4 for enabled, 0x20 for
    // cornerRadius, 0x40 for decrementIcon and 0x80 for incrementIcon. A defaulted argument's
    // field is filled with both bits, except style's, which gets 16.
    val composer = rawComposer as ComposerImpl
    composer.h0(60287502)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var textStyle: H0.Q_2?
    if ((changed and 0x30) == 0) {
        val styleBits: Int
        if ((defaults and 2) == 0) {
            textStyle = style
            if (composer.g(style)) {
                styleBits = 32
            } else {
                styleBits = 16
            }
        } else {
            textStyle = style
            styleBits = 16
        }
        dirty = dirty or styleBits
    } else {
        textStyle = style
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(inputFormStateFlow)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(stepperState)) 16384 else 8192)
    }
    val radiusDefault = defaults and 0x20
    if (radiusDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.d(cornerRadius)) 131072 else 65536)
    }
    val decrementDefault = defaults and 0x40
    if (decrementDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(decrementIcon)) 1048576 else 524288)
    }
    val incrementDefault = defaults and 0x80
    if (incrementDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(incrementIcon)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.i(onStepperChange)) 67108864 else 33554432)
    }
    var isEnabled = enabled
    var radius = cornerRadius
    val incrementButtonIcon: Int?
    val decrementButtonIcon: Int?
    if (composer.W(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.F()) {
            composer.Z()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            decrementButtonIcon = decrementIcon
            incrementButtonIcon = incrementIcon
        } else {
            // The defaults are a 30-size style in Color.a with Fonts.family, enabled true, radius
            // 10 and both icons null. Null icons select the "-" and "+" text buttons below.
            // Clearing bits 4–6 after the default style leaves that field at 0 for the flag
            // arithmetic that follows.
            if ((defaults and 2) != 0) {
                val fontSize = A1_2.H(30)
                val textColor = Color.a
                val fontFamily = Fonts.family
                textStyle = H0.Q_2(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 16777180)
                dirty = dirty and 0x70.inv()
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (radiusDefault != 0) {
                radius = 10f
            }
            if (decrementDefault != 0) {
                decrementButtonIcon = null
            } else {
                decrementButtonIcon = decrementIcon
            }
            if (incrementDefault != 0) {
                incrementButtonIcon = null
            } else {
                incrementButtonIcon = incrementIcon
            }
        }
        composer.s()
        // textToolbar and haptic come from the locals m0_2.p and m0_2.l. haptic goes to the tap
        // wrappers, the flow collectors and the keyboard action, and textToolbar only to the
        // keyboard action.
        val textToolbar = composer.k(androidx.compose.ui.platform.m0_2.p) as L0_2
        val haptic = composer.k(androidx.compose.ui.platform.m0_2.l) as t0.a_2
        var scopeSlot = composer.T()
        val empty = X.l_2.a
        if (scopeSlot == empty) {
            scopeSlot = X.b_2.n(composer)
            composer.q0(scopeSlot)
        }
        val coroutineScope = scopeSlot as Dd.y_2
        // statusRef is a new Ref on each pass, but its element comes from a slot filled with
        // inputFormStateFlow only on the first pass. A later call with another inputFormStateFlow
        // object leaves statusRef on the first one. The text field reads inputFormStateFlow.value
        // directly, and the tap wrappers are rebuilt with the new object.
        val statusRef = kotlin.jvm.internal.Ref.ObjectRef<FieldState?>()
        var statusSlot = composer.T()
        if (statusSlot == empty) {
            composer.q0(inputFormStateFlow)
            statusSlot = inputFormStateFlow
        }
        statusRef.element = statusSlot as FieldState?
        Objects.toString(statusSlot)
        // Three event streams are kept, one each for typed values, decrement and increment. Each
        // Gd.B_2.b(0, 0, null, 7) object is stored once, and its q0_2 read wrapper is stored once
        // in the following slot.
        var valueEventsSlot = composer.T()
        if (valueEventsSlot == empty) {
            valueEventsSlot = Gd.B_2.b(0, 0, null, 7)
            composer.q0(valueEventsSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val valueEvents = valueEventsSlot as Gd.o0_2<Any?>
        var valueEventsReadSlot = composer.T()
        if (valueEventsReadSlot == empty) {
            valueEventsReadSlot = q0_2(valueEvents)
            composer.q0(valueEventsReadSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val valueEventsRead = valueEventsReadSlot as t0_2<Any?>
        val decrementInteractionSlot = composer.T()
        // Each button's interaction value comes from X.j0_2.g(composer) when its slot holds the
        // marker. The same object goes to that side's button and to both of its effects as a key.
        val decrementInteraction =
            (if (decrementInteractionSlot == empty) X.j0_2.g(composer) else decrementInteractionSlot) as E.l_2
        var decrementEventsSlot = composer.T()
        if (decrementEventsSlot == empty) {
            val created = Gd.B_2.b(0, 0, null, 7)
            composer.q0(created)
            decrementEventsSlot = created
        }
        @Suppress("UNCHECKED_CAST")
        val decrementEvents = decrementEventsSlot as Gd.o0_2<Any?>
        var decrementEventsReadSlot = composer.T()
        if (decrementEventsReadSlot == empty) {
            decrementEventsReadSlot = q0_2(decrementEvents)
            composer.q0(decrementEventsReadSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val decrementEventsRead = decrementEventsReadSlot as t0_2<Any?>
        val incrementInteractionSlot = composer.T()
        val incrementInteraction =
            (if (incrementInteractionSlot == empty) X.j0_2.g(composer) else incrementInteractionSlot) as E.l_2
        var incrementEventsSlot = composer.T()
        if (incrementEventsSlot == empty) {
            val created = Gd.B_2.b(0, 0, null, 7)
            composer.q0(created)
            incrementEventsSlot = created
        }
        @Suppress("UNCHECKED_CAST")
        val incrementEvents = incrementEventsSlot as Gd.o0_2<Any?>
        var incrementEventsReadSlot = composer.T()
        if (incrementEventsReadSlot == empty) {
            incrementEventsReadSlot = q0_2(incrementEvents)
            composer.q0(incrementEventsReadSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val incrementEventsRead = incrementEventsReadSlot as t0_2<Any?>
        // These three holders are new on every pass that runs this branch. Only
        // CollectPagesJob receives them, so no other part of the stepper can reach its
        // pending job, tick count or last emitted value.
        val pendingJobRef = kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>()
        val tickCountRef = kotlin.jvm.internal.Ref.BooleanRef()
        val lastEmittedRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
        // The value-events effect is keyed on valueEventsRead. CollectPagesJob receives the shared
        // flow, the three holders, the remembered scope, stepperState, statusRef, haptic and
        // onStepperChange.
        X.b_2.f(
            composer, valueEventsRead,
            CollectPagesJob(
                @Suppress("UNCHECKED_CAST") (valueEventsRead as kotlinx.coroutines.flow.SharedFlow<Pair<Boolean, Pair<Boolean, String?>>>), tickCountRef, lastEmittedRef, pendingJobRef, coroutineScope, stepperState, statusRef,
                haptic, onStepperChange
            )
        )
        // The decrement hold effect is keyed on decrementInteraction and decrementEventsRead.
        // LoadPagesJob gets both, plus stepperState, statusRef, the scope, haptic and
        // onStepperChange. The increment side mirrors this with ApplyPagesJob.
        X.b_2.h(
            decrementInteraction, decrementEventsRead,
            LoadPagesJob(
                decrementInteraction, decrementEventsRead, stepperState, statusRef, coroutineScope, haptic,
                onStepperChange
            ),
            composer
        )
        // The release effects are the only ones given valueEvents, the stream whose read side
        // CollectPagesJob collects. The hold effects get onStepperChange directly instead.
        // Changing either wiring changes which path a press ends on.
        val decrementReleaseInvalid = composer.i(decrementEventsRead) or composer.i(valueEvents)
        // The release lambda is rebuilt when composer.i reports a change for decrementEventsRead
        // or valueEvents, or on the marker. It is then registered under the same two keys as the
        // hold effect.
        var decrementRelease = composer.T()
        if (decrementReleaseInvalid || decrementRelease == empty) {
            decrementRelease = CombinePagesJob(decrementInteraction, decrementEventsRead, valueEvents)
            composer.q0(decrementRelease)
        }
        X.b_2.h(decrementInteraction, decrementEventsRead, decrementRelease as rd.d_2<*, *, *>, composer)
        X.b_2.h(
            incrementInteraction, incrementEventsRead,
            ApplyPagesJob(
                incrementInteraction, incrementEventsRead, stepperState, statusRef, coroutineScope, haptic,
                onStepperChange
            ),
            composer
        )
        val incrementReleaseInvalid = composer.i(incrementEventsRead) or composer.i(valueEvents)
        var incrementRelease = composer.T()
        if (incrementReleaseInvalid || incrementRelease == empty) {
            incrementRelease = CombineCacheJob(incrementInteraction, incrementEventsRead, valueEvents)
            composer.q0(incrementRelease)
        }
        X.b_2.h(incrementInteraction, incrementEventsRead, incrementRelease as rd.d_2<*, *, *>, composer)
        // The row fills the width and height of modifier and has a 1-wide Color.d border with
        // corner radius radius. Its three children take weights 0.2, 0.6 and 0.2, which add up to
        // 1.
        val filledModifier = N0_2.d(N0_2.c(modifier, 1.0f), 1.0f)
        val outlineColor = Color.d
        val borderedModifier = BorderKt.a(filledModifier, 1f, outlineColor, androidx.compose.foundation.shape.e_2.b(radius))
        val centerVertically = androidx.compose.ui.d_2.k
        val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertically, composer, 48)
        val rowHash = composer.R.hashCode()
        val rowLocals = composer.m()
        val rowModifier = androidx.compose.ui.a_2.d(composer, borderedModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, rowPolicy, y0.k.f)
        X.b_2.C(composer, rowLocals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != rowHash) {
            q3.a_2.t(rowHash, composer, rowHash, setCompositeHash)
        }
        X.b_2.C(composer, rowModifier, y0.k.d)
        val rowScope = J0_2.a
        if (decrementButtonIcon == null) {
            composer.f0(-350738103)
            val companion = androidx.compose.ui.t_2.p0
            val corner = 10f
            val noCorner = 0f
            // The minus box uses outlineColor with corners 10, 0, 0, 10, and the plus box below
            // uses primary_blue with 0, 10, 10, 0, so the two shapes mirror each other. Both get
            // 10 of padding through c_2.K mask 7 and are centred vertically through N0_2.t.
            val minusModifier = N0_2.t(
                N0_2.c(
                    rowScope.a(
                        androidx.compose.foundation.layout.c_2.K(
                            androidx.compose.foundation.w_2.g(
                                companion, outlineColor,
                                androidx.compose.foundation.shape.e_2.c(corner, noCorner, noCorner, corner)
                            ),
                            0.0f, 0.0f, 0.0f, corner, 7
                        ),
                        0.2f, true
                    ),
                    1.0f
                ),
                centerVertically, 2
            )
            // ScenarioLaunchAction takes haptic, so it is rebuilt when haptic, the scope,
            // decrementEvents or inputFormStateFlow changes. CoroutineLaunchAction takes no haptic
            // and leaves it out of its check. The last arguments are 0 here and 1 and 2 on the
            // plus side.
            val tapInvalid = composer.i(haptic) or composer.i(coroutineScope) or composer.i(decrementEvents) or
                composer.i(inputFormStateFlow)
            var onTap = composer.T()
            if (tapInvalid || onTap == empty) {
                onTap = ScenarioLaunchAction(haptic, coroutineScope, decrementEvents, inputFormStateFlow, 0)
                composer.q0(onTap)
            }
            val tapAction = onTap as rd.a_2<*>
            val stepInvalid = composer.i(coroutineScope) or composer.i(decrementEvents) or composer.i(inputFormStateFlow)
            var onStep = composer.T()
            if (stepInvalid || onStep == empty) {
                onStep = CoroutineLaunchAction(coroutineScope, decrementEvents, inputFormStateFlow, 0)
                composer.q0(onStep)
            }
            // Both wrappers go to w_2.n with decrementInteraction, tapAction before onStep, so the
            // clickable and the hold effects share one interaction value.
            val clickableModifier = androidx.compose.foundation.w_2.n(
                minusModifier, decrementInteraction, null, tapAction, onStep as rd.a_2<*>, 444
            )
            val white = Color.e
            val bold = L0.y_2.k
            // The minus sign is 44-size bold white text on the outlineColor box.
            u5_2.b(
                "-", clickableModifier, white, A1_2.H(44), null, bold, null, 0L, null, S0.k(3), 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 130512
            )
            composer.r(false)
        } else {
            // With a custom icon only CoroutineLaunchAction is attached, with no ScenarioLaunchAction. Its last
            // argument is 1 here and 3 for increment, against 0 and 2 for the text buttons.
            composer.f0(-349418526)
            val stepInvalid = composer.i(coroutineScope) or composer.i(decrementEvents) or composer.i(inputFormStateFlow)
            var onStep = composer.T()
            if (stepInvalid || onStep == empty) {
                onStep = CoroutineLaunchAction(coroutineScope, decrementEvents, inputFormStateFlow, 1)
                composer.q0(onStep)
            }
            Q3_2.l(
                onStep as rd.a_2<*>, null, false, null, decrementInteraction,
                f0.d_2.d(284397619, StepperButtonIcon(1, decrementButtonIcon), composer), composer, 221184, 14
            )
            composer.r(false)
        }
        val fieldValue = inputFormStateFlow.value
        // Example: text "12.5" has length 4, so the selection becomes (4, 4) on every pass that
        // runs here, replacing any selection held in fieldValue.
        val text = fieldValue.a.b
        val length = text.length
        // Keeps the cursor at the end of the current text.
        val cursorAtEnd = M0.y_2.b(fieldValue, text, H0.G_2.b(length, length), 4)
        // Typed text reaches ValueChangeLambdas together with statusRef and onStepperChange. It
        // therefore sees the field state held in statusRef, which need not be the current
        // inputFormStateFlow.
        val onValueChange = ValueChangeLambdas(27, statusRef, onStepperChange)
        val companion = androidx.compose.ui.t_2.p0
        // The text field takes weight 0.6. ((dirty shl 3) and 0x1c00) moves enabled's field from
        // bits 7–9 to bits 10–12, the field for isEnabled, the fourth argument.
        // StepperKeyboardAction gets statusRef, the scope, haptic, stepperState, onStepperChange
        // and textToolbar.
        androidx.compose.foundation.text.j_2.a(
            cursorAtEnd, onValueChange, N0_2.d(rowScope.a(companion, 0.6f, true), 1.0f), isEnabled, false,
            H0.Q_2.a(textStyle, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447),
            androidx.compose.foundation.text.c0_2(0, null, 3, 7, 115),
            androidx.compose.foundation.text.b0_2(
                StepperKeyboardAction(statusRef, coroutineScope, haptic, stepperState, onStepperChange, textToolbar),
                null, null, 62
            ),
            true, 0, 0, null, null, null, null, null, composer, ((dirty shl 3) and 0x1c00) or 0x6186000, 0, 65024
        )
        if (incrementButtonIcon == null) {
            composer.f0(-347372960)
            // The plus box colour is the primary_blue resource read through ad.a_2.E, while the
            // minus box reuses the border colour.
            val plusColor = ad.a_2.E(composer, R.color.primary_blue)
            val noCorner = 0f
            val corner = 10f
            val plusModifier = N0_2.t(
                N0_2.c(
                    rowScope.a(
                        androidx.compose.foundation.layout.c_2.K(
                            androidx.compose.foundation.w_2.g(
                                companion, plusColor,
                                androidx.compose.foundation.shape.e_2.c(noCorner, corner, corner, noCorner)
                            ),
                            0.0f, 0.0f, 0.0f, corner, 7
                        ),
                        0.2f, true
                    ),
                    1.0f
                ),
                centerVertically, 2
            )
            val tapInvalid = composer.i(haptic) or composer.i(coroutineScope) or composer.i(incrementEvents) or
                composer.i(inputFormStateFlow)
            var onTap = composer.T()
            if (tapInvalid || onTap == empty) {
                onTap = ScenarioLaunchAction(haptic, coroutineScope, incrementEvents, inputFormStateFlow, 1)
                composer.q0(onTap)
            }
            val tapAction = onTap as rd.a_2<*>
            val stepInvalid = composer.i(coroutineScope) or composer.i(incrementEvents) or composer.i(inputFormStateFlow)
            var onStep = composer.T()
            if (stepInvalid || onStep == empty) {
                onStep = CoroutineLaunchAction(coroutineScope, incrementEvents, inputFormStateFlow, 2)
                composer.q0(onStep)
            }
            val clickableModifier = androidx.compose.foundation.w_2.n(
                plusModifier, incrementInteraction, null, tapAction, onStep as rd.a_2<*>, 444
            )
            val white = Color.e
            val bold = L0.y_2.k
            u5_2.b(
                "+", clickableModifier, white, A1_2.H(44), null, bold, null, 0L, null, S0.k(3), 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 130512
            )
            composer.r(false)
        } else {
            composer.f0(-345306841)
            val stepInvalid = composer.i(coroutineScope) or composer.i(incrementEvents) or composer.i(inputFormStateFlow)
            var onStep = composer.T()
            if (stepInvalid || onStep == empty) {
                onStep = CoroutineLaunchAction(coroutineScope, incrementEvents, inputFormStateFlow, 3)
                composer.q0(onStep)
            }
            Q3_2.l(
                onStep as rd.a_2<*>, null, false, null, incrementInteraction,
                f0.d_2.d(951081450, StepperButtonIcon(0, incrementButtonIcon), composer), composer, 221184, 14
            )
            composer.r(false)
        }
        composer.r(true)
    } else {
        composer.Z()
        decrementButtonIcon = decrementIcon
        incrementButtonIcon = incrementIcon
    }
    val scope = composer.v()
    if (scope != null) {
        // FieldLambda receives the resolved values. After defaults these are the substituted
        // textStyle, isEnabled, radius and icons, plus the changed and defaults arguments.
        scope.d = FieldLambda(
            modifier, textStyle, isEnabled, inputFormStateFlow, stepperState, radius, decrementButtonIcon,
            incrementButtonIcon, onStepperChange, changed, defaults
        )
    }
}

fun HomeTopBar(
    topBarBuilder: TopBarBuilder?,
    onNavigationClicked: rd.a_2<*>,
    onActionsDebugClicked: rd.a_2<*>,
    onActionsUserClicked: rd.a_2<*>,
    onTitleClicked: rd.a_2<*>,
    user: User?,
    title: rd.d_2<*, *, *>?,
    navigationIcon: rd.d_2<*, *, *>?,
    actions: rd.e_2<*, *, *, *>?,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    // defaults bit 1 replaces topBarBuilder with TopBarBuilder(63, false, false, false, false,
    // false), and its field is 2 in that case. Otherwise the field is 4 or 2 from composer.g. The
    // title, navigationIcon and actions fields are set by or-ing 0x6d80000, which is 0x180000 +
    // 0xc00000 + 0x6000000, so they are not compared.
    val composer = rawComposer as ComposerImpl
    composer.h0(1388579176)
    var builder: TopBarBuilder?
    var dirty: Int
    if ((changed and 6) == 0) {
        val builderBits: Int
        if ((defaults and 1) == 0) {
            builder = topBarBuilder
            if (composer.g(topBarBuilder)) {
                builderBits = 4
            } else {
                builderBits = 2
            }
        } else {
            builder = topBarBuilder
            builderBits = 2
        }
        dirty = builderBits or changed
    } else {
        builder = topBarBuilder
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onNavigationClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onActionsDebugClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onActionsUserClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onTitleClicked)) 16384 else 8192)
    }
    var dirtyAll = (if ((0x30000 and changed) == 0) dirty or (if (composer.i(user)) 131072 else 65536) else dirty) or 0x6d80000
    val titleSlot: rd.d_2<*, *, *>?
    val navigationSlot: rd.d_2<*, *, *>?
    val actionsSlot: rd.e_2<*, *, *, *>?
    if (composer.W(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.F()) {
            composer.Z()
            titleSlot = title
            actionsSlot = actions
            // On the composer.Z() path the passed slot contents are kept, and with defaults bit 1
            // the builder's field is cleared.
            dirtyAll = if ((defaults and 1) != 0) dirtyAll and 0xe.inv() else dirtyAll
            navigationSlot = navigationIcon
        } else {
            // In this branch the title, navigationIcon and actions arguments are not used.
            // TallatroScreenContent builds the title from onTitleClicked and builder, and the
            // navigation icon from builder and onNavigationClicked. TopBarActions(1, ...) builds
            // the actions from both action callbacks, builder and user. builder!! throws when
            // topBarBuilder is null and defaults bit 1 is clear.
            if ((defaults and 1) != 0) {
                builder = TopBarBuilder(63, false, false, false, false, false)
                dirtyAll = dirtyAll and 0xe.inv()
            }
            val titleContent = f0.d_2.d(2087669212, TallatroScreenContent(onTitleClicked, builder!!), composer)
            val navigationContent = f0.d_2.d(822513101, TallatroScreenContent(builder!!, onNavigationClicked), composer)
            actionsSlot = f0.d_2.d(
                1177078447, TopBarActions(1, onActionsDebugClicked, builder, user, onActionsUserClicked), composer
            )
            navigationSlot = navigationContent
            titleSlot = titleContent
        }
        composer.s()
        val barModifier: androidx.compose.ui.t_2
        // backgroundGradientEnabled selects the gradientBackground brush, and otherwise a Color.k
        // rectangle background is used. In both cases the bar colours from Z5_2.a start from
        // Color.k.
        if (builder!!.backgroundGradientEnabled) {
            composer.f0(-1310130561)
            barModifier = androidx.compose.foundation.w_2.f(androidx.compose.ui.t_2.p0, gradientBackground(composer), null, 6)
            composer.r(false)
        } else {
            composer.f0(-1310128347)
            composer.r(false)
            barModifier = androidx.compose.foundation.w_2.g(
                androidx.compose.ui.t_2.p0, Color.k, androidx.compose.ui.graphics.z_2.a
            )
        }
        Z5_2.a
        val barColors = Z5_2.a(Color.k, 0L, 0L, 0L, composer, 30)
        // The flags map fields to v_2.a's arguments. dirtyAll shr 18 moves title's field from bits
        // 19–21 to bits 1–3. shifted moves navigationIcon's field from bits 22–24 to bits 7–9 and
        // actions' field from 25–27 to 10–12. This matches titleSlot first, navigationSlot third
        // and actionsSlot fourth.
        val shifted = dirtyAll shr 15
        androidx.compose.material3.v_2.a(
            titleSlot, barModifier, navigationSlot, actionsSlot, 0.0f, null, barColors, composer,
            ((dirtyAll shr 18) and 0xe) or (shifted and 0x380) or (shifted and 0x1c00), 176
        )
    } else {
        composer.Z()
        titleSlot = title
        navigationSlot = navigationIcon
        actionsSlot = actions
    }
    val scope = composer.v()
    if (scope != null) {
        // When the body ran, ScreenLambda receives the builder actually used and the slot contents
        // built above, not the passed title, navigationIcon and actions.
        scope.d = ScreenLambda(
            builder, onNavigationClicked, onActionsDebugClicked, onActionsUserClicked, onTitleClicked, user,
            titleSlot, navigationSlot, actionsSlot, changed, defaults
        )
    }
}

/** Hosts the web page in an AndroidView, pointing the page controller at the requested root path. */
fun WebViewHost(
    webViewObject: cd.k<*, *>?,
    about: WebPageController,
    navigator: AppNavigator?,
    totpHandler: TotpHandler?,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(-1661380340)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(webViewObject)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(about)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(navigator) else composer.i(navigator)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(totpHandler)) 2048 else 1024)
    }
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        // The view's context must be an Activity, or the cast throws ClassCastException.
        // about.rootPath is reassigned on every pass that runs this body, before the factory is
        // chosen. It becomes webViewObject.a cast to RootPath?, or null when webViewObject is
        // null.
        val context = (composer.k(AndroidCompositionLocals_androidKt.f) as View).getContext()
        val activity = context as Activity
        about.rootPath = if (webViewObject != null) webViewObject.a as RootPath? else null
        val fillModifier = androidx.compose.ui.t_2.p0.then(N0_2.c)
        // The factory is rebuilt when about, activity or webViewObject changes, when totpHandler's
        // field is 2048, or when navigator's field is 256. It is also rebuilt when bit 0x200 is
        // set and composer.i(navigator) is true.
        val invalid = composer.i(about) or composer.i(activity) or
            ((dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.i(navigator))) or
            composer.i(webViewObject) or ((dirty and 0x1c00) == 2048)
        var factorySlot = composer.T()
        val empty = X.l_2.a
        if (invalid || factorySlot == empty) {
            val factory = WebViewFactories(about, activity, navigator, webViewObject, totpHandler, 5)
            composer.q0(factory)
            factorySlot = factory
        }
        @Suppress("UNCHECKED_CAST")
        val factory = factorySlot as Function1<Any?, Unit>
        var onReleaseSlot = composer.T()
        // The release callback E0_2(8) takes nothing from the arguments and is created only on the
        // marker.
        if (onReleaseSlot == empty) {
            onReleaseSlot = E0_2(8)
            composer.q0(onReleaseSlot)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.ui.viewinterop.p_2.a(factory, fillModifier, onReleaseSlot as Function1<Any?, Unit>, composer, 432, 0)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = app.compose.lambdas.ScreenContentLambda(changed, 7, webViewObject, about, navigator, totpHandler)
    }
}

/**
 * Filled button whose label comes from the string resource label, drawn by ButtonLabel(label, 0).
 * label is compared with composer.e, and defaults bit 2 replaces modifier with a full-width
 * t_2.p0.
 */
fun LabelButton(
    label: Int,
    modifier: androidx.compose.ui.t_2,
    onButtonClick: rd.a_2<*>,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(-783607536)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onButtonClick)) 256 else 128)
    }
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            usedModifier = N0_2.d(androidx.compose.ui.t_2.p0, 1.0f)
        }
        val shape = androidx.compose.foundation.shape.e_2.b(16f)
        val padding = 4f
        val contentPadding = z0(padding, padding, padding, padding)
        val disabledColor = Color.c
        // The enabled colours are the theme's brand container and content colours, and both
        // disabled colours are Color.c.
        val buttonColors = androidx.compose.material3.W_2(
            (ThemeLocal.current(composer) as MarloTheme).colors.brand.container,
            (ThemeLocal.current(composer) as MarloTheme).colors.brand.content, disabledColor, disabledColor
        )
        // onButtonClick's field is bits 7–9, and ClickActions(2, ...) is rebuilt when it reads 256
        // or on the marker. (dirty and 0x70) passes the modifier field through unchanged, since
        // usedModifier is the second argument.
        val invalid = (dirty and 0x380) == 256
        var onClick = composer.T()
        if (invalid || onClick == X.l_2.a) {
            onClick = ClickActions(2, onButtonClick)
            composer.q0(onClick)
        }
        Q3_2.d(
            onClick as rd.a_2<*>, usedModifier, false, shape, buttonColors, null, null, contentPadding, null,
            f0.d_2.d(-255920352, ButtonLabel(label, 0), composer), composer, (dirty and 0x70) or 0x30c00000, 356
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        // usedModifier is passed, so a defaulted modifier reaches scope.d as the full-width one.
        scope.d = QuestionRatingLambda(label, usedModifier, onButtonClick, changed, defaults)
    }
}

/**
 * Outlined counterpart of LabelButton. The container is the colour scheme's n value, the text and
 * a 2-wide border use the brand container colour, and ButtonLabel(label, 1) draws the label.
 * modifier has no default here.
 */
fun OutlinedLabelButton(
    label: Int,
    modifier: androidx.compose.ui.t_2,
    onButtonClick: rd.a_2<*>,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(-1316190002)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onButtonClick)) 256 else 128)
    }
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val shape = androidx.compose.foundation.shape.e_2.b(16f)
        val border = androidx.compose.foundation.w_2.a((ThemeLocal.current(composer) as MarloTheme).colors.brand.container, 2f)
        val padding = 4f
        val contentPadding = z0(padding, padding, padding, padding)
        val disabledColor = Color.c
        val buttonColors = androidx.compose.material3.W_2(
            (composer.k(y0_2.a) as w0_2).n, (ThemeLocal.current(composer) as MarloTheme).colors.brand.container,
            disabledColor, disabledColor
        )
        // ClickActions(3, ...) is rebuilt only when onButtonClick's field is 256 or on the marker.
        val invalid = (dirty and 0x380) == 256
        var onClick = composer.T()
        if (invalid || onClick == X.l_2.a) {
            onClick = ClickActions(3, onButtonClick)
            composer.q0(onClick)
        }
        Q3_2.d(
            onClick as rd.a_2<*>, modifier, false, shape, buttonColors, null, border, contentPadding, null,
            f0.d_2.d(1250514654, ButtonLabel(label, 1), composer), composer, (dirty and 0x70) or 0x30c00000, 292
        )
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = androidx.compose.foundation.lazy.j_2(label, changed, modifier, onButtonClick)
    }
}

/** Closing screen with the thank-you texts, a button back home and an illustration. */
fun ThankYouScreen(
    onBackHome: rd.a_2<*>,
    rawComposer: X.m_2,
    changed: Int,
) {
    val composer = rawComposer as ComposerImpl
    composer.h0(138910371)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(onBackHome)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // There is one parameter. onBackHome's field is bits 1–3, so the skip test masks 3 and
    // compares with 2.
    if (composer.W(dirty and 1, (dirty and 3) != 2)) {
        val companion = androidx.compose.ui.t_2.p0
        val fullSize = N0_2.c(N0_2.d(companion, 1.0f), 1.0f)
        val topPadding = 10f
        val cornerRadius = topPadding
        val paddedModifier = androidx.compose.foundation.layout.c_2.K(fullSize, 0.0f, topPadding, 0.0f, 0.0f, 13)
        val verticalArrangement = androidx.compose.foundation.layout.q.c
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(
            verticalArrangement, androidx.compose.ui.d_2.m, composer, 0
        )
        val columnHash = composer.R.hashCode()
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocals = y0.k.e
        X.b_2.C(composer, columnLocals, setLocals)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != columnHash) {
            q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(composer, columnModifier, setModifier)
        val fullWidth = N0_2.d(companion, 1.0f)
        val horizontalPadding = 26f
        val endPadding = horizontalPadding
        // The text column has 26 of padding on both sides and alignment d_2.n with flag 48. The
        // bold q_thanks text has 100 of top padding and style g. It is followed by a 20 gap and
        // the q_thanks2 text from J0_2.h in style h.
        val textColumnModifier = androidx.compose.foundation.layout.c_2.K(
            fullWidth, horizontalPadding, 0.0f, endPadding, 0.0f, 10
        )
        val textColumnPolicy = androidx.compose.foundation.layout.A_2.a(
            verticalArrangement, androidx.compose.ui.d_2.n, composer, 48
        )
        val textColumnHash = composer.R.hashCode()
        val textColumnLocals = composer.m()
        val textColumnNodeModifier = androidx.compose.ui.a_2.d(composer, textColumnModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, textColumnPolicy, setMeasurePolicy)
        X.b_2.C(composer, textColumnLocals, setLocals)
        if (composer.Q || composer.T() != textColumnHash) {
            q3.a_2.t(textColumnHash, composer, textColumnHash, setCompositeHash)
        }
        X.b_2.C(composer, textColumnNodeModifier, setModifier)
        val thanksModifier = androidx.compose.foundation.layout.c_2.K(companion, 0.0f, 100f, 0.0f, 0.0f, 13)
        val thanks = G1_2.z0(composer, R.string.q_thanks)
        val thanksStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).g
        u5_2.b(
            thanks, thanksModifier, 0L, 0L, null, L0.y_2.k, null, 0L, null, S0.k(3), 0L, 0, false, 0, 0, null,
            thanksStyle, composer, 196656, 0, 64988
        )
        val spacing = 20f
        val thanksDetail = androidx.fragment.app.J0_2.h(companion, spacing, composer, R.string.q_thanks2, composer)
        val detailStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).h
        u5_2.b(
            thanksDetail, null, 0L, 0L, null, null, null, 0L, null, S0.k(3), 0L, 0, false, 0, 0, null, detailStyle,
            composer, 0, 0, 65022
        )
        val buttonModifier = N0_2.e(
            androidx.compose.foundation.layout.c_2.K(
                androidx.fragment.app.J0_2.f(companion, spacing, composer, companion, 1.0f), 0.0f, spacing, 0.0f,
                0.0f, 13
            ),
            48f
        )
        val buttonShape = androidx.compose.foundation.shape.e_2.b(cornerRadius)
        val padding = 4f
        val contentPadding = z0(padding, padding, padding, padding)
        val containerColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.container
        val contentColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.content
        val defaultColors = androidx.compose.material3.X_2.a(composer)
        val defaultColors2 = androidx.compose.material3.X_2.a(composer)
        val baseModifier = companion
        val disabledContainerColor = defaultColors.c
        val disabledContentColor = defaultColors2.d
        val buttonColors = androidx.compose.material3.W_2(
            containerColor, contentColor, disabledContainerColor, disabledContentColor
        )
        // (dirty and 0xe) == 4 means composer.i(onBackHome) was true. Then, or on the marker,
        // BackHomeAction(16, onBackHome) replaces the stored click wrapper.
        val invalid = (dirty and 0xe) == 4
        var onClick = composer.T()
        if (invalid || onClick == X.l_2.a) {
            onClick = BackHomeAction(16, onBackHome)
            composer.q0(onClick)
        }
        // The button is 48 high after 20 of top padding, has corner radius 10 (cornerRadius reuses
        // topPadding) and uses backHomeButtonContent as its label.
        Q3_2.d(
            onClick as rd.a_2<*>, buttonModifier, false, buttonShape, buttonColors, null, null, contentPadding, null,
            backHomeButtonContent, composer, 817889328, 356
        )
        composer.r(true)
        // The image row is sized with N0_2.c and aligned with d_2.l. It holds the lady_on_couch
        // drawable at full width with content scale r_2.d.
        val imageRowModifier = baseModifier.then(N0_2.c)
        val bottom = androidx.compose.ui.d_2.l
        val imageRowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, bottom, composer, 48)
        val imageRowHash = composer.R.hashCode()
        val imageRowLocals = composer.m()
        val imageRowNodeModifier = androidx.compose.ui.a_2.d(composer, imageRowModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, imageRowPolicy, setMeasurePolicy)
        X.b_2.C(composer, imageRowLocals, setLocals)
        if (composer.Q || composer.T() != imageRowHash) {
            q3.a_2.t(imageRowHash, composer, imageRowHash, setCompositeHash)
        }
        X.b_2.C(composer, imageRowNodeModifier, setModifier)
        val imageModifier = N0_2.d(baseModifier, 1.0f)
        androidx.compose.foundation.w_2.c(
            z1_2.D(R.drawable.lady_on_couch, composer, 0), null, imageModifier, null,
            androidx.compose.ui.layout.r_2.d, 0.0f, null, composer, 25008, 104
        )
        composer.r(true)
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ThankYouRestart(onBackHome, changed, 9)
    }
}

/** Marketplace test form: run-all button, SKU / vendor / quantity inputs, add-to-cart and the sign-up link. */
fun CartFormContent(
    config: AppConfig?,
    onRunAllMarketplaceApis: rd.a_2<*>,
    onAddToCart: rd.e_2<*, *, *, *>,
    onDeepLinkClick: Function1<Any?, Unit>,
    rawComposer: X.m_2,
    changed: Int,
) {
    // Fields: config bits 1–3, onRunAllMarketplaceApis 4–6, onAddToCart 7–9 and onDeepLinkClick
    // 10–12, all via composer.i. 0x493 compared with 1170 (0x492) is the skip test.
    val composer = rawComposer as ComposerImpl
    composer.h0(-1151387189)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(config)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onRunAllMarketplaceApis)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onAddToCart)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onDeepLinkClick)) 2048 else 1024)
    }
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val companion = androidx.compose.ui.t_2.p0
        val fillModifier = companion.then(N0_2.c)
        val centerHorizontally = androidx.compose.ui.d_2.o
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(
            androidx.compose.foundation.layout.q.c, centerHorizontally, composer, 48
        )
        val columnHash = composer.R.hashCode()
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.a_2.d(composer, fillModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = y0.k.f
        X.b_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocals = y0.k.e
        X.b_2.C(composer, columnLocals, setLocals)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != columnHash) {
            q3.a_2.t(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(composer, columnModifier, setModifier)
        val endPadding = 7f
        val largePadding = 20f
        val runButtonModifier = androidx.compose.foundation.layout.c_2.K(companion, 0.0f, largePadding, endPadding, 0.0f, 9)
        val smallPadding = 10f
        val runButtonShape = androidx.compose.foundation.shape.e_2.b(smallPadding)
        val runContainerColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.container
        val runContentColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.content
        val runDefaults = androidx.compose.material3.X_2.a(composer)
        val runDefaults2 = androidx.compose.material3.X_2.a(composer)
        val runDisabledContainer = runDefaults.c
        val runDisabledContent = runDefaults2.d
        val runButtonColors = androidx.compose.material3.W_2(
            runContainerColor, runContentColor, runDisabledContainer, runDisabledContent
        )
        // ClickActions(9, onRunAllMarketplaceApis) is rebuilt when that callback's field reads 32
        // or on the marker.
        val runInvalid = (dirty and 0x70) == 32
        var onRunClick = composer.T()
        val empty = X.l_2.a
        if (runInvalid || onRunClick == empty) {
            onRunClick = ClickActions(9, onRunAllMarketplaceApis)
            composer.q0(onRunClick)
        }
        Q3_2.d(
            onRunClick as rd.a_2<*>, runButtonModifier, false, runButtonShape, runButtonColors, null, null, null, null,
            runAllApisButtonContent, composer, 805306368, 484
        )
        val dividerTopPadding = 8f
        val dividerModifier = androidx.compose.foundation.layout.c_2.K(companion, 0.0f, dividerTopPadding, 0.0f, smallPadding, 5)
        val dividerThickness = 1f
        val dividerColor = Color.a
        Q3_2.k(dividerModifier, dividerThickness, dividerColor, composer, 438, 0)
        // The three inputs keep state holders created once: sku and vendor start as "" and
        // quantity as "1". They live in this composable's slots, so a new config does not reset
        // them.
        var skuSlot = composer.T()
        if (skuSlot == empty) {
            skuSlot = X.b_2.x("")
            composer.q0(skuSlot)
        }
        val skuState = skuSlot as X.c0_2
        var vendorSlot = composer.T()
        if (vendorSlot == empty) {
            vendorSlot = X.b_2.x("")
            composer.q0(vendorSlot)
        }
        val vendorState = vendorSlot as X.c0_2
        var quantitySlot = composer.T()
        if (quantitySlot == empty) {
            quantitySlot = X.b_2.x("1")
            composer.q0(quantitySlot)
        }
        val quantityState = quantitySlot as X.c0_2
        val inputsModifier = N0_2.d(companion, 1.0f)
        val inputsPolicy = G0_2.a(androidx.compose.foundation.layout.q.f, androidx.compose.ui.d_2.j, composer, 6)
        val inputsHash = composer.R.hashCode()
        val inputsLocals = composer.m()
        val inputsNodeModifier = androidx.compose.ui.a_2.d(composer, inputsModifier)
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, inputsPolicy, setMeasurePolicy)
        X.b_2.C(composer, inputsLocals, setLocals)
        if (composer.Q || composer.T() != inputsHash) {
            q3.a_2.t(inputsHash, composer, inputsHash, setCompositeHash)
        }
        X.b_2.C(composer, inputsNodeModifier, setModifier)
        val rowScope = J0_2.a
        // Each input takes weight 1 with 10 of padding, so the three share the row width equally.
        val skuModifier = androidx.compose.foundation.layout.c_2.G(rowScope.a(companion, 1.0f, true), smallPadding)
        val sku = skuState.value as String
        val skuLabel = G1_2.z0(composer, R.string.cart_sku)
        // The StateSetter wrappers (13, 14 and 15) are stored only on the marker. Each captures
        // only its own holder, which is itself created once.
        var onSkuChange = composer.T()
        if (onSkuChange == empty) {
            onSkuChange = StateSetter(skuState, 13)
            composer.q0(onSkuChange)
        }
        @Suppress("UNCHECKED_CAST")
        FormFields.textInput(
            sku, onSkuChange as Function1<Any?, Unit>, skuModifier, skuLabel, null, null, null, null, null, null, null,
            composer, 48, 0, 2032
        )
        val vendorModifier = androidx.compose.foundation.layout.c_2.G(rowScope.a(companion, 1.0f, true), smallPadding)
        val vendor = vendorState.value as String
        val vendorLabel = G1_2.z0(composer, R.string.vendor_id)
        var onVendorChange = composer.T()
        if (onVendorChange == empty) {
            onVendorChange = StateSetter(vendorState, 14)
            composer.q0(onVendorChange)
        }
        @Suppress("UNCHECKED_CAST")
        FormFields.textInput(
            vendor, onVendorChange as Function1<Any?, Unit>, vendorModifier, vendorLabel, null, null, null, null, null,
            null, null, composer, 48, 0, 2032
        )
        val quantityModifier = androidx.compose.foundation.layout.c_2.G(rowScope.a(companion, 1.0f, true), smallPadding)
        val quantity = quantityState.value as String
        val quantityLabel = G1_2.z0(composer, R.string.cart_quantity)
        var onQuantityChange = composer.T()
        if (onQuantityChange == empty) {
            onQuantityChange = StateSetter(quantityState, 15)
            composer.q0(onQuantityChange)
        }
        @Suppress("UNCHECKED_CAST")
        FormFields.textInput(
            quantity, onQuantityChange as Function1<Any?, Unit>, quantityModifier, quantityLabel, null, null, null,
            null, null, null, null, composer, 48, 0, 2032
        )
        composer.r(true)
        val cartButtonModifier = androidx.compose.foundation.layout.c_2.K(companion, 0.0f, largePadding, endPadding, 0.0f, 9)
        val cartButtonShape = androidx.compose.foundation.shape.e_2.b(smallPadding)
        val cartContainerColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.container
        val cartContentColor = (ThemeLocal.current(composer) as MarloTheme).colors.brand.content
        val cartDefaults = androidx.compose.material3.X_2.a(composer)
        val cartDefaults2 = androidx.compose.material3.X_2.a(composer)
        val cartDisabledContainer = cartDefaults.c
        val cartDisabledContent = cartDefaults2.d
        val cartButtonColors = androidx.compose.material3.W_2(
            cartContainerColor, cartContentColor, cartDisabledContainer, cartDisabledContent
        )
        // AddToCartAction captures context, onAddToCart and the three holders. It is rebuilt when
        // composer.i(context) is true or onAddToCart's field is 256. The holders are captured
        // rather than their current strings, so typing does not cause a rebuild.
        val cartInvalid = composer.i(context) or ((dirty and 0x380) == 256)
        var onCartClick = composer.T()
        if (cartInvalid || onCartClick == empty) {
            onCartClick = AddToCartAction(context, onAddToCart, skuState, vendorState, quantityState, 2)
            composer.q0(onCartClick)
        }
        Q3_2.d(
            onCartClick as rd.a_2<*>, cartButtonModifier, false, cartButtonShape, cartButtonColors, null, null, null,
            null, addToCartButtonContent, composer, 805306368, 484
        )
        Q3_2.k(
            androidx.compose.foundation.layout.c_2.K(companion, 0.0f, dividerTopPadding, 0.0f, smallPadding, 5),
            dividerThickness, dividerColor, composer, 438, 0
        )
        // Each pass that runs here writes RootPath.PatientSignUp.pathDef into rootWeb.rootPath
        // when both exist, and only then reads urlNoTrailingSlash. The link shows whatever that
        // property gives after the write. A null config, networkConfig, rootWeb or url leaves the
        // link out, under key -417741546.
        val networkConfig: AppNetworkConfig? = config?.networkConfig
        val rootWeb: ApiHttpConfig? = networkConfig?.rootWeb
        if (rootWeb != null) {
            val pathDef = RootPath.PatientSignUp.pathDef
            if (pathDef != null) {
                rootWeb.rootPath = pathDef
            }
        }
        val urlNoTrailingSlash: String?
        if (rootWeb != null) {
            urlNoTrailingSlash = rootWeb.urlNoTrailingSlash
        } else {
            urlNoTrailingSlash = null
        }
        if (urlNoTrailingSlash == null) {
            composer.f0(-417741546)
            composer.r(false)
        } else {
            composer.f0(-417741545)
            val linkModifier = androidx.compose.foundation.layout.c_2.K(companion, 0.0f, 0.0f, largePadding, 0.0f, 11)
            val deepLinkChanged = (dirty and 0x1c00) == 2048
            // DeepLinkAction is rebuilt when composer.g(urlNoTrailingSlash) is true or
            // onDeepLinkClick's field is 2048. It receives the same url string the link displays.
            val linkInvalid = composer.g(urlNoTrailingSlash) or deepLinkChanged
            var onLinkClick = composer.T()
            if (linkInvalid || onLinkClick == empty) {
                onLinkClick = DeepLinkAction(onDeepLinkClick, urlNoTrailingSlash, 0)
                composer.q0(onLinkClick)
            }
            val clickableLink = androidx.compose.foundation.w_2.l(linkModifier, false, null, onLinkClick as rd.a_2<*>, 15)
            val linkColor = Color.h
            val linkSize = A1_2.H(16)
            val underline = S0.l_2.c
            val bold = L0.y_2.k
            // The link text is 16-size bold underlined Color.h text, clickable through w_2.l, with
            // 20 of padding on one side (c_2.K mask 11).
            androidx.compose.foundation.text.q.c(
                urlNoTrailingSlash, clickableLink,
                H0.Q_2(linkColor, linkSize, bold, null, null, 0L, underline, 0, 0L, 16773112), null, 0, false, 0, 0,
                null, composer, 0, 1016
            )
            composer.r(false)
        }
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = app.compose.lambdas.ScreenContentLambda(changed, 8, config, onRunAllMarketplaceApis, onAddToCart, onDeepLinkClick)
    }
}

/** Clickable text row leading to a destination, followed by a divider. */
fun NavigationLinkRow(
    text: String,
    navigateToDestination: rd.a_2<*>,
    modifier: androidx.compose.ui.t_2,
    destination: Destination?,
    action: NavAction?,
    textStyle: H0.Q_2?,
    textColor: Long,
    fontWeight: L0.y_2?,
    fontSize: Long,
    rawComposer: X.m_2,
    changed: Int,
    defaults: Int,
) {
    // Nine fields. destination and action are compared by ordinal with composer.e, with null
    // mapped to -1: a null destination and an action with ordinal 2 compare -1 and 2. The
    // textStyle and textColor fields get their lower codes, 0x10000 and 0x80000, without
    // comparison. defaults bits 0x80 and 0x100 mark fontWeight and fontSize as defaulted.
    val composer = rawComposer as ComposerImpl
    composer.h0(503538558)
    var color = textColor
    var size = fontSize
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(navigateToDestination)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 256 else 128)
    }
    val noOrdinal = -1
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(if (destination == null) -1 else destination.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(if (action != null) action.ordinal else noOrdinal)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or 0x80000
    }
    val weightDefault = defaults and 0x80
    if (weightDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(fontWeight)) 8388608 else 4194304)
    }
    val sizeDefault = defaults and 0x100
    if (sizeDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.f(fontSize)) 67108864 else 33554432)
    }
    val usedWeight: L0.y_2?
    val usedStyle: H0.Q_2?
    if (composer.W(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        composer.b0()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.F()) {
            composer.Z()
            usedStyle = textStyle
            usedWeight = fontWeight
            dirtyResolved = dirty and 0x3f0000.inv()
        } else {
            usedStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).h
            color = (ThemeLocal.current(composer) as MarloTheme).colors.linkColor
            // dirtyResolved clears bits 16–21, the textStyle and textColor fields, on both paths.
            dirtyResolved = dirty and 0x3f0000.inv()
            if (weightDefault != 0) {
                usedWeight = L0.y_2.h
            } else {
                usedWeight = fontWeight
            }
            if (sizeDefault != 0) {
                size = A1_2.H(14)
            }
        }
        composer.s()
        // NavigateActions is rebuilt when navigateToDestination's field is 32, destination's is
        // 2048 or action's is 16384, or on the marker.
        val invalid = ((dirtyResolved and 0x70) == 32) or ((dirtyResolved and 0x1c00) == 2048) or
            ((0xe000 and dirtyResolved) == 16384)
        var onClick = composer.T()
        if (invalid || onClick == X.l_2.a) {
            onClick = NavigateActions(navigateToDestination, destination, action, 16)
            composer.q0(onClick)
        }
        val label = NavigationLinkLabel(text, color, size, usedWeight, usedStyle)
        // (dirtyResolved shr 3) and 0x70 moves modifier's field from bits 7–9 to bits 4–6,
        // Q3_2.p's second argument. NavigationLinkLabel gets text and the resolved colour, size,
        // weight and style.
        Q3_2.p(
            onClick as rd.a_2<*>, modifier, false, null, null, null, null, null, null,
            f0.d_2.d(-927521029, label, composer), composer, ((dirtyResolved shr 3) and 0x70) or 0x30000000, 508
        )
        val companion = androidx.compose.ui.t_2.p0
        val horizontalPadding = 11f
        // A divider 2 thick, padded 11 on both sides, follows the button.
        Q3_2.k(
            androidx.compose.foundation.layout.c_2.K(companion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
            2f, 0L, composer, 54, 4
        )
    } else {
        composer.Z()
        usedStyle = textStyle
        usedWeight = fontWeight
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = NavigationLinkRowRestart(
            text, navigateToDestination, modifier, destination, action, usedStyle, color, usedWeight, size, changed,
            defaults
        )
    }
}

/** Tick or cross icon with a status text, coloured by the result. */
fun StatusRow(
    text: String,
    success: Boolean,
    rawComposer: X.m_2,
    changed: Int,
) {
    // success is checked with composer.h and text with composer.g.
    val composer = rawComposer as ComposerImpl
    composer.h0(1903913502)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(success)) 32 else 16)
    }
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = androidx.compose.ui.t_2.p0
        val rowHeight = N0_2.e(companion, 28f)
        val verticalPadding = 4f
        val rowModifier = androidx.compose.foundation.layout.c_2.K(rowHeight, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
        val centerVertically = androidx.compose.ui.d_2.k
        val rowPolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertically, composer, 48)
        val rowHash = composer.R.hashCode()
        val rowLocals = composer.m()
        val rowNodeModifier = androidx.compose.ui.a_2.d(composer, rowModifier)
        val constructor = y0.k.b
        if (composer.B() == null) {
            X.b_2.v()
        }
        composer.j0()
        if (composer.Q) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        X.b_2.C(composer, rowPolicy, y0.k.f)
        X.b_2.C(composer, rowLocals, y0.k.e)
        val setCompositeHash = y0.k.g
        if (composer.Q || composer.T() != rowHash) {
            q3.a_2.t(rowHash, composer, rowHash, setCompositeHash)
        }
        X.b_2.C(composer, rowNodeModifier, y0.k.d)
        // The icon, the tint and the text colour each follow success: the tick with
        // colors.success, the cross with colors.error. Each choice opens a group with a key of its
        // own and shares one composer.r(false).
        val iconModifier = N0_2.n(companion, 20f)
        val icon = if (success) {
            composer.f0(1519976156)
            f2_2.v0(composer, R.drawable.ic_tick)
        } else {
            composer.f0(1519977851)
            f2_2.v0(composer, R.drawable.ic_cross)
        }
        composer.r(false)
        val iconTint: Long
        if (success) {
            composer.f0(1519982566)
            iconTint = (ThemeLocal.current(composer) as MarloTheme).colors.success
        } else {
            composer.f0(1519983881)
            iconTint = (ThemeLocal.current(composer) as MarloTheme).colors.error
        }
        composer.r(false)
        B2_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
        val textModifier = androidx.compose.foundation.layout.c_2.K(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
        val textStyle = ((ThemeLocal.current(composer) as MarloTheme).typography.material as a6_2).h
        val bold = L0.y_2.k
        val textColor: Long
        if (success) {
            composer.f0(1519992902)
            textColor = (ThemeLocal.current(composer) as MarloTheme).colors.success
        } else {
            composer.f0(1519994217)
            textColor = (ThemeLocal.current(composer) as MarloTheme).colors.error
        }
        composer.r(false)
        // (dirty and 0xe) passes text's field through as the first field.
        u5_2.b(
            text, textModifier, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, (dirty and 0xe) or 0x30030, 0, 65496
        )
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = TextLambda(text, changed, 0, success)
    }
}

/** Applies one step (or a large step) up or down to a numeric text, bounded by the stepper limits. */
fun nextStepValue(
    increase: Boolean,
    useLargeStep: Boolean,
    msb: StepperSettings,
    currentValue: String,
): String {
    // Empty text comes back unchanged, unlike validateNumericInput, which substitutes msb.defaultValue.
    if (currentValue.length == 0) {
        return currentValue
    }
    // A null result from Ad.x_2.Y returns currentValue untouched. Examples with step 1, large step
    // 5, min 0 and max 10: "9.5" up gives 10.5, clamped to "10.0". "3" down with the large step
    // gives -2, clamped to "0.0". "4" up gives "5.0".
    if (Ad.x_2.Y(currentValue) != null) {
        val parsed = currentValue.toDouble()
        val step = msb.incrementBy
        val largeStep = msb.incrementLongPressBy
        var next: Double
        val limit: Double
        // Only the bound on the stepping side is checked. An increase never raises a value to min,
        // and a decrease never lowers one to max. Example: max 10 and "15" stepped down by 1 gives
        // "14.0".
        if (increase) {
            next = parsed + (if (useLargeStep) largeStep else step)
            limit = msb.max
            if (next > limit) {
                next = limit
            }
        } else {
            next = parsed - (if (useLargeStep) largeStep else step)
            limit = msb.min
            if (next < limit) {
                next = limit
            }
        }
        // The result comes from Double.toString, not formatDecimal, so "3" steps to "4.0".
        // Binary sums are not rounded: 0.1 + 0.2 gives "0.30000000000000004".
        return next.toString()
    }
    return currentValue
}

/** Gradient from the theme's primary colour to its gradient end colour. */
fun gradientBackground(composer: X.m_2): LinearGradient {
    // start and end are the theme's primary and gradientEnd colours as Long values, each wrapped
    // with Color(toULong()). The array keeps primary first and gradientEnd second and is passed
    // through Ke.d_2.h0 to W6.B_2.c.
    val start = (ThemeLocal.current(composer) as MarloTheme).colors.primary
    val end = (ThemeLocal.current(composer) as MarloTheme).colors.gradientEnd
    val colors = arrayOf(Color(start.toULong()), Color(end.toULong()))
    return W6.B_2.c(Ke.d_2.h0(colors))
}
