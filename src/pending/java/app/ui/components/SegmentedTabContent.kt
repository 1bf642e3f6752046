/*
 * Draws one segmented tab inside a constraint layout: a surface, a label, and one or two lines
 * whose placement, color and count depend on the ordinal of tabState. Each full invoke writes Unit
 * into refreshTrigger, clears the shared f_2 scope, then creates four references in a fixed order
 * that every constraint block relies on by position. Constraint blocks are kept in composer slots
 * and rebuilt only when the slot holds SlotMarkers.empty or impl.g(surfaceRef) returns true.
 * Variant 0 reads tabState as a TimelineLine and colors with selected. Any other variant reads it
 * as a TimelineMarker, uses highlight and picks ReferenceConstraints kinds offset by 10.
 */
package app.ui.components

import androidx.compose.foundation.C_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.shape.e_2
import androidx.compose.material3.H4_2
import androidx.compose.material3.Q3_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.draw.h_2
import androidx.compose.ui.t_2
import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.f_2
import androidx.fragment.app.J0_2
import composables.ComposableLambdas
import constraints.ScopeReferences
import content.SurfaceIndicatorContent
import core.UnitResult
import functions.BinaryFunction
import functions.ClickAction
import kotlin.jvm.internal.Lambda
import runtime.MutableState
import runtime.SlotMarkers
import text.TextUnit
import theme.AppColors
import theme.AppColorsKey

/**
 * variant selects between the two bodies in invoke: 0 for the TimelineLine form, any other value
 * for the TimelineMarker form. constraintScope is not owned here; each invoke clears it and
 * refills it with fresh references.
 */
class SegmentedTabContent(
    @JvmField val refreshTrigger: MutableState<UnitResult>,
    @JvmField val constraintScope: f_2,
    clickAction: ClickAction,
    @JvmField val color: Long,
    @JvmField val border: C_2,
    @JvmField val label: String,
    @JvmField val tabState: Enum<*>,
    @JvmField val rounded: Boolean,
    @JvmField val showIndicator: Boolean,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), BinaryFunction {

    /**
     * Called with the composer and a changed-flags number; every completed path returns
     * UnitResult.INSTANCE, and a tab ordinal outside 0 to 5 ends in a throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // Only the low two bits of changed are tested: a value of 2 together with impl.I()
                // returning true ends the call after impl.Z(), without touching refreshTrigger or
                // the scope; any other value, such as 0 or 3, runs the full body.
                val changedBits = (changed as Number).toInt() and 3
                val result = UnitResult.INSTANCE
                if (changedBits == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return result
                    }
                }
                // Written before any layout work, so refreshTrigger receives a write every time
                // this body runs in full.
                refreshTrigger.value = result
                // Resets the layout scope before its references are created again.
                val scope = constraintScope
                scope.a.e.clear()
                scope.c = 0
                val impl = composer as ComposerImpl
                // This impl.f0 is matched by the last impl.r(false) before the return, and each
                // ordinal branch nests its own f0 and r(false) pair between them; an early return
                // added inside a branch would leave the calls unmatched.
                impl.f0(1511950494)
                // ScopeReferences is built once per scope and cached in scope.b, so later passes
                // reuse the same object.
                var references = scope.b
                if (references == null) {
                    references = ScopeReferences(scope)
                    scope.b = references
                }
                val refScope = references.scope as f_2
                // The four b() calls run in the same order on every pass after the reset above, so
                // the four names always get the first to fourth results; secondLineRef is created
                // even for ordinals 2, 4 and 5, which never use it.
                val surfaceRef = refScope.b()
                val labelRef = refScope.b()
                val firstLineRef = refScope.b()
                val secondLineRef = refScope.b()
                val shape = e_2.a
                val companion = t_2.p0
                val paddedModifier = N0_2.n(companion, 22f)
                // The surface block is cached with no key check because Kind0 is a shared constant
                // that captures no reference; it is stored only when the slot holds
                // SlotMarkers.empty.
                var surfaceConstraints = impl.T()
                val empty = SlotMarkers.empty
                if (surfaceConstraints === empty) {
                    surfaceConstraints = ConstraintAnchorsLambda.Kind0
                    impl.q0(surfaceConstraints)
                }
                val surfaceModifier = f_2.a(paddedModifier, surfaceRef, surfaceConstraints as Function1<a_2, UnitResult>)
                // SurfaceIndicatorContent gets 1 here and 2 in the other variant, with
                // showIndicator passed through unchanged.
                val surfaceContent = ComposableLambdas.create(-520274923, SurfaceIndicatorContent(1, showIndicator), impl)
                // Only the surface starts from paddedModifier; the label and the lines below start
                // from the bare companion modifier.
                H4_2.a(surfaceModifier, shape, color, 0L, 0.0f, 0.0f, border, surfaceContent, impl, 12582912, 56)
                // impl.g(surfaceRef) is called right before every ReferenceConstraints slot read
                // because those blocks capture surfaceRef; when it returns true, or the slot is
                // empty, a new block replaces the cached one. Each block makes its own call, so
                // the calls keep the same order on every pass.
                val surfaceChanged = impl.g(surfaceRef)
                var labelConstraints = impl.T()
                if (surfaceChanged || labelConstraints === empty) {
                    labelConstraints = ReferenceConstraints(surfaceRef, 3)
                    impl.q0(labelConstraints)
                }
                val labelModifier = f_2.a(companion, labelRef, labelConstraints as Function1<a_2, UnitResult>)
                val textUnit = TextUnit(3)
                TabTexts.labelText(label, labelModifier, 0L, textUnit, 0, false, 0, 0, null, null, impl, 0, 1012)
                // The cast throws ClassCastException if tabState is not a TimelineLine. The
                // ReferenceConstraints kinds per ordinal are 0 uses 4 and 5, 1 uses 9 and 0, 2
                // uses 6, 3 uses 7 and 8, 4 uses 1, and 5 uses 2, while the label always uses 3.
                val ordinal = (tabState as TimelineLine).ordinal
                if (ordinal == 0) {
                    impl.f0(1513100562)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 4)
                        impl.q0(firstConstraints)
                    }
                    val firstModifier = f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>)
                    val colorsKey = AppColorsKey.key
                    val selected = (impl.k(colorsKey) as AppColors).selected
                    // Ordinal 0 draws both lines with selected and 5f; the color is read again
                    // through impl.k for the second line rather than reused.
                    Q3_2.k(firstModifier, 5f, selected, impl, 48, 0)
                    val secondChanged = impl.g(surfaceRef)
                    var secondConstraints = impl.T()
                    if (secondChanged || secondConstraints === empty) {
                        secondConstraints = ReferenceConstraints(surfaceRef, 5)
                        impl.q0(secondConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, secondLineRef, secondConstraints as Function1<a_2, UnitResult>), 5f,
                        (impl.k(colorsKey) as AppColors).selected, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 1) {
                    // Ordinal 1 draws both lines with indicator and 1f, the same pairing every
                    // indicator line in this method uses, just as selected is always paired with
                    // 5f.
                    impl.f0(1515966574)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 9)
                        impl.q0(firstConstraints)
                    }
                    val firstModifier = f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>)
                    val colorsKey = AppColorsKey.key
                    val indicator = (impl.k(colorsKey) as AppColors).indicator
                    Q3_2.k(firstModifier, 1f, indicator, impl, 48, 0)
                    val secondChanged = impl.g(surfaceRef)
                    var secondConstraints = impl.T()
                    if (secondChanged || secondConstraints === empty) {
                        secondConstraints = ReferenceConstraints(surfaceRef, 0)
                        impl.q0(secondConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, secondLineRef, secondConstraints as Function1<a_2, UnitResult>), 1f,
                        (impl.k(colorsKey) as AppColors).indicator, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 2) {
                    impl.f0(1514030934)
                    // With rounded true, e_2.d receives (0, 30, 30, 0) plus the flag 9; with
                    // rounded false all four values are 0.
                    val cornerRadius: Float = if (rounded) 30f else 0f
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 6)
                        impl.q0(firstConstraints)
                    }
                    Q3_2.k(
                        h_2.b(
                            f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>),
                            e_2.d(0.0f, cornerRadius, cornerRadius, 0.0f, 9)
                        ),
                        5f, (impl.k(AppColorsKey.key) as AppColors).selected, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 3) {
                    // Ordinal 3 mixes both styles: the first line uses selected with 5f, the
                    // second uses indicator with 1f.
                    impl.f0(1515032048)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 7)
                        impl.q0(firstConstraints)
                    }
                    val firstModifier = f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>)
                    val colorsKey = AppColorsKey.key
                    Q3_2.k(firstModifier, 5f, (impl.k(colorsKey) as AppColors).selected, impl, 48, 0)
                    val secondChanged = impl.g(surfaceRef)
                    var secondConstraints = impl.T()
                    if (secondChanged || secondConstraints === empty) {
                        secondConstraints = ReferenceConstraints(surfaceRef, 8)
                        impl.q0(secondConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, secondLineRef, secondConstraints as Function1<a_2, UnitResult>), 1f,
                        (impl.k(colorsKey) as AppColors).indicator, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 4) {
                    // Ordinals 4 and 5 draw only firstLineRef and differ only in color and width:
                    // indicator with 1f for 4, selected with 5f for 5.
                    impl.f0(1516890002)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 1)
                        impl.q0(firstConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>), 1f,
                        (impl.k(AppColorsKey.key) as AppColors).indicator, impl, 48, 0
                    )
                    impl.r(false)
                } else {
                    // Ordinals above 5 throw the value built by J0_2.r, so a constant added to
                    // TimelineLine needs its own branch here before it can be shown.
                    if (ordinal != 5) {
                        throw J0_2.r(603001171, impl, false)
                    }
                    impl.f0(1517436532)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 2)
                        impl.q0(firstConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>), 5f,
                        (impl.k(AppColorsKey.key) as AppColors).selected, impl, 48, 0
                    )
                    impl.r(false)
                }
                // Closes the outer impl.f0(1511950494) opened before the references were created.
                impl.r(false)
                return result
            }

            else -> {
                // The same early-exit test as variant 0 applies: low bits 2 with impl.I() true
                // returns before refreshTrigger is written.
                val changedBits = (changed as Number).toInt() and 3
                val result = UnitResult.INSTANCE
                if (changedBits == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.I()) {
                        impl.Z()
                        return result
                    }
                }
                refreshTrigger.value = result
                // Resets the layout scope before its references are created again.
                val scope = constraintScope
                scope.a.e.clear()
                scope.c = 0
                val impl = composer as ComposerImpl
                // Every key in this variant differs from its variant 0 counterpart, while the
                // order of calls stays the same.
                impl.f0(-874020745)
                var references = scope.b
                if (references == null) {
                    references = ScopeReferences(scope)
                    scope.b = references
                }
                val refScope = references.scope as f_2
                val surfaceRef = refScope.b()
                val labelRef = refScope.b()
                val firstLineRef = refScope.b()
                val secondLineRef = refScope.b()
                val shape = e_2.a
                val companion = t_2.p0
                val paddedModifier = N0_2.n(companion, 22f)
                var surfaceConstraints = impl.T()
                val empty = SlotMarkers.empty
                if (surfaceConstraints === empty) {
                    // Kind1 makes the same links as Kind0 but is a separate instance, so the
                    // stored block object differs between the two variants.
                    surfaceConstraints = ConstraintAnchorsLambda.Kind1
                    impl.q0(surfaceConstraints)
                }
                val surfaceModifier = f_2.a(paddedModifier, surfaceRef, surfaceConstraints as Function1<a_2, UnitResult>)
                val surfaceContent = ComposableLambdas.create(-12971602, SurfaceIndicatorContent(2, showIndicator), impl)
                H4_2.a(surfaceModifier, shape, color, 0L, 0.0f, 0.0f, border, surfaceContent, impl, 12582912, 56)
                val surfaceChanged = impl.g(surfaceRef)
                var labelConstraints = impl.T()
                if (surfaceChanged || labelConstraints === empty) {
                    // Every ReferenceConstraints kind here is the variant 0 kind plus 10. For
                    // example, the label gets 13 instead of 3, and ordinal 1 gets 19 and 10
                    // instead of 9 and 0.
                    labelConstraints = ReferenceConstraints(surfaceRef, 13)
                    impl.q0(labelConstraints)
                }
                val labelModifier = f_2.a(companion, labelRef, labelConstraints as Function1<a_2, UnitResult>)
                val textUnit = TextUnit(3)
                TabTexts.labelText(label, labelModifier, 0L, textUnit, 0, false, 0, 0, null, null, impl, 0, 1012)
                // The cast throws ClassCastException if tabState is not a TimelineMarker. Ordinals
                // 0 to 5 keep the same line counts and widths as variant 0, with highlight used
                // wherever variant 0 uses selected.
                val ordinal = (tabState as TimelineMarker).ordinal
                if (ordinal == 0) {
                    impl.f0(-872865500)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 14)
                        impl.q0(firstConstraints)
                    }
                    val firstModifier = f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>)
                    val colorsKey = AppColorsKey.key
                    val highlight = (impl.k(colorsKey) as AppColors).highlight
                    Q3_2.k(firstModifier, 5f, highlight, impl, 48, 0)
                    val secondChanged = impl.g(surfaceRef)
                    var secondConstraints = impl.T()
                    if (secondChanged || secondConstraints === empty) {
                        secondConstraints = ReferenceConstraints(surfaceRef, 15)
                        impl.q0(secondConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, secondLineRef, secondConstraints as Function1<a_2, UnitResult>), 5f,
                        (impl.k(colorsKey) as AppColors).highlight, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 1) {
                    impl.f0(-869856299)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 19)
                        impl.q0(firstConstraints)
                    }
                    val firstModifier = f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>)
                    val colorsKey = AppColorsKey.key
                    val indicator = (impl.k(colorsKey) as AppColors).indicator
                    Q3_2.k(firstModifier, 1f, indicator, impl, 48, 0)
                    val secondChanged = impl.g(surfaceRef)
                    var secondConstraints = impl.T()
                    if (secondChanged || secondConstraints === empty) {
                        secondConstraints = ReferenceConstraints(surfaceRef, 10)
                        impl.q0(secondConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, secondLineRef, secondConstraints as Function1<a_2, UnitResult>), 1f,
                        (impl.k(colorsKey) as AppColors).indicator, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 2) {
                    impl.f0(-871815592)
                    // The rounding rule matches ordinal 2 of variant 0: 30f on the middle two
                    // values when rounded, otherwise 0f.
                    val cornerRadius: Float = if (rounded) 30f else 0f
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 16)
                        impl.q0(firstConstraints)
                    }
                    Q3_2.k(
                        h_2.b(
                            f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>),
                            e_2.d(0.0f, cornerRadius, cornerRadius, 0.0f, 9)
                        ),
                        5f, (impl.k(AppColorsKey.key) as AppColors).highlight, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 3) {
                    impl.f0(-870802574)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 17)
                        impl.q0(firstConstraints)
                    }
                    val firstModifier = f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>)
                    val colorsKey = AppColorsKey.key
                    Q3_2.k(firstModifier, 5f, (impl.k(colorsKey) as AppColors).highlight, impl, 48, 0)
                    val secondChanged = impl.g(surfaceRef)
                    var secondConstraints = impl.T()
                    if (secondChanged || secondConstraints === empty) {
                        secondConstraints = ReferenceConstraints(surfaceRef, 18)
                        impl.q0(secondConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, secondLineRef, secondConstraints as Function1<a_2, UnitResult>), 1f,
                        (impl.k(colorsKey) as AppColors).indicator, impl, 48, 0
                    )
                    impl.r(false)
                } else if (ordinal == 4) {
                    impl.f0(-868925927)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 11)
                        impl.q0(firstConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>), 1f,
                        (impl.k(AppColorsKey.key) as AppColors).indicator, impl, 48, 0
                    )
                    impl.r(false)
                } else {
                    if (ordinal != 5) {
                        // Ordinals above 5 throw here as in variant 0, with a different J0_2.r
                        // key.
                        throw J0_2.r(1772960346, impl, false)
                    }
                    impl.f0(-868372298)
                    val firstChanged = impl.g(surfaceRef)
                    var firstConstraints = impl.T()
                    if (firstChanged || firstConstraints === empty) {
                        firstConstraints = ReferenceConstraints(surfaceRef, 12)
                        impl.q0(firstConstraints)
                    }
                    Q3_2.k(
                        f_2.a(companion, firstLineRef, firstConstraints as Function1<a_2, UnitResult>), 5f,
                        (impl.k(AppColorsKey.key) as AppColors).highlight, impl, 48, 0
                    )
                    impl.r(false)
                }
                // Closes the outer impl.f0(-874020745); as in variant 0, the shared
                // UnitResult.INSTANCE is returned.
                impl.r(false)
                return result
            }
        }
    }
}
