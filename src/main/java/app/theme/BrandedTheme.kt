/*
 * Supplies the app theme: a light and a dark AppColorScheme, each defaulting to AppColorSchemes,
 * and a typography set built once per instance. The typography copies the fifteen Material styles
 * from DefaultTextStyles, gives them one shared font family resolver, raises the weight of a few,
 * and adds three fixed-size styles before packing everything into a LazyViewModelDelegate. The
 * secondary constructor passes only a light scheme, so the dark scheme always keeps its default.
 */
package app.theme

import app.text.FontFamilyResolver
import app.typography.LazyViewModelDelegate
import app.font.FontStyleValue
import app.tokens.DefaultTextStyles
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.sp

/**
 * Tema por defecto de la app.
 * Permite pasar un esquema de color claro propio.
 */
open class BrandedTheme(
    override val colorSchemeLight: AppColorScheme = AppColorSchemes.lightColorScheme,
    override val colorSchemeDark: AppColorScheme = AppColorSchemes.darkColorScheme,
) : AppTheme {
    /** The constructor with defaults in the form compiled callers use: a set bit 1 of mask takes the default light scheme. */
    constructor(colorSchemeLight: AppColorScheme?, mask: Int) :
        this(if (mask and 1 != 0 || colorSchemeLight == null) AppColorSchemes.lightColorScheme else colorSchemeLight)

    /**
     * This runs once during construction, so the resolver read below is fixed at that moment, and
     * a later change to TextToolbarHost.savedViewModel reaches only themes built afterwards.
     */
    override val typography: LazyViewModelDelegate = run {
        val defaultTypography = DefaultTextStyles
        // Every style in this block, extra and Material alike, is given this same resolver, so the
        // whole typography follows one font family.
        val savedViewModel = TextToolbarHost.savedViewModel

        // Estilos de texto adicionales con tamaño fijo en sp
        val small = FontFamilyResolver(fontSize = 10.sp, fontStyle = FontStyleValue.smallWeight, fontFamilyResolver = savedViewModel)
        // Unlike small, medium and large pass no fontStyle.
        val medium = FontFamilyResolver(fontSize = 70.sp, fontFamilyResolver = savedViewModel)
        val large = FontFamilyResolver(fontSize = 80.sp, fontFamilyResolver = savedViewModel)

        // Estilos base con la familia tipográfica de la app
        val displayLarge = defaultTypography.displayLarge.copy(fontFamilyResolver = savedViewModel)
        val displayMedium = defaultTypography.displayMedium.copy(fontFamilyResolver = savedViewModel)
        val displaySmall = defaultTypography.displaySmall.copy(fontFamilyResolver = savedViewModel)
        val headlineLarge = defaultTypography.headlineLarge.copy(fontFamilyResolver = savedViewModel)
        // Only headlineMedium, titleLarge and labelLarge change weight here; each other Material
        // style keeps the weight DefaultTextStyles gives it.
        val headlineMedium = defaultTypography.headlineMedium.copy(fontStyle = FontStyleValue.titleWeight, fontFamilyResolver = savedViewModel)
        val headlineSmall = defaultTypography.headlineSmall.copy(fontFamilyResolver = savedViewModel)
        val titleLarge = defaultTypography.titleLarge.copy(fontStyle = FontStyleValue.titleWeight, fontFamilyResolver = savedViewModel)
        val titleMedium = defaultTypography.titleMedium.copy(fontFamilyResolver = savedViewModel)
        val titleSmall = defaultTypography.titleSmall.copy(fontFamilyResolver = savedViewModel)
        val bodyLarge = defaultTypography.bodyLarge.copy(fontFamilyResolver = savedViewModel)
        val bodyMedium = defaultTypography.bodyMedium.copy(fontFamilyResolver = savedViewModel)
        val bodySmall = defaultTypography.bodySmall.copy(fontFamilyResolver = savedViewModel)
        val labelLarge = defaultTypography.labelLarge.copy(fontStyle = FontStyleValue.labelWeight, fontFamilyResolver = savedViewModel)
        val labelMedium = defaultTypography.labelMedium.copy(fontFamilyResolver = savedViewModel)
        val labelSmall = defaultTypography.labelSmall.copy(fontFamilyResolver = savedViewModel)
        // Named arguments tie each copied style to its Material slot, so swapping two names here
        // would put a style in the wrong role without any error.
        val materialTypography = Typography(
            displayLarge = displayLarge,
            displayMedium = displayMedium,
            displaySmall = displaySmall,
            headlineLarge = headlineLarge,
            headlineMedium = headlineMedium,
            headlineSmall = headlineSmall,
            titleLarge = titleLarge,
            titleMedium = titleMedium,
            titleSmall = titleSmall,
            bodyLarge = bodyLarge,
            bodyMedium = bodyMedium,
            bodySmall = bodySmall,
            labelLarge = labelLarge,
            labelMedium = labelMedium,
            labelSmall = labelSmall
        )

        // This differs from titleMedium only by titleWeight, and it is copied from
        // DefaultTextStyles again, so it shares size and resolver with the titleMedium above.
        val titleMediumEmphasized = defaultTypography.titleMedium.copy(fontStyle = FontStyleValue.titleWeight, fontFamilyResolver = savedViewModel)

        LazyViewModelDelegate(
            small = small,
            medium = medium,
            large = large,
            defaultEmphasisBranded = materialTypography,
            emphasis = titleMediumEmphasized
        )
    }

    /**
     * JvmStatic lets Java callers look up the theme supplied through ThemeLocal without holding an
     * instance.
     */
    companion object {
        /** The theme in force, read through the composer. */
        @JvmStatic fun current(composer: Any): Any? = app.flow4.ThemeLocal.current(composer)
    }
}
