package app.theme

/** The colors by role (AppColorRoles) in the packed form that compiled screens read: each color as its Long value. */
class AppColors(colors: AppColorRoles) {
    @JvmField val primary: Long = colors.primary.j()
    @JvmField val secondary: Long = colors.secondary.j()
    @JvmField val background: Long = colors.background.j()
    @JvmField val onBackground: Long = colors.onBackground.j()
    @JvmField val surface: Long = colors.surface.j()
    @JvmField val accent: Long = colors.accent.j()
    @JvmField val onAccent: Long = colors.onAccent.j()
    @JvmField val link: Long = colors.link.j()
    @JvmField val divider: Long = colors.divider.j()
    @JvmField val cardDivider: Long = colors.cardDivider.j()
    @JvmField val outline: Long = colors.outline.j()
    @JvmField val border: Long = colors.border.j()
    @JvmField val cardBackground: Long = colors.cardBackground.j()
    @JvmField val cardColor: Long = colors.cardColor.j()
    @JvmField val cardBorder: Long = colors.cardBorder.j()
    @JvmField val sheetBackground: Long = colors.sheetBackground.j()
    @JvmField val screenBackground: Long = colors.screenBackground.j()
    @JvmField val overlay: Long = colors.overlay.j()
    @JvmField val gradientStart: Long = colors.gradientStart.j()
    @JvmField val textPrimary: Long = colors.textPrimary.j()
    @JvmField val textSecondary: Long = colors.textSecondary.j()
    @JvmField val secondaryText: Long = colors.secondaryText.j()
    @JvmField val inactive: Long = colors.inactive.j()
    @JvmField val neutral: Long = colors.neutral.j()
    @JvmField val grey500: Long = colors.grey500.j()
    @JvmField val blue700: Long = colors.blue700.j()
    @JvmField val text: TextColors = TextColors(colors.text.color.j(), colors.text.heading.j(), colors.text.secondary.j())
    /** [text] under the name the results pages read. */
    @JvmField val textColors: TextColors = text
    @JvmField val iconTint: Long = colors.iconTint.j()
    /** iconTint under the name the payment sheet's icons read it. */
    @JvmField val tint: Long = iconTint
    @JvmField val badge: Long = colors.badge.j()
    @JvmField val badgeBackground: Long = colors.badgeBackground.j()
    @JvmField val badgeContent: Long = colors.badgeContent.j()
    @JvmField val alertTint: Long = colors.alertTint.j()
    @JvmField val buttonContainer: Long = colors.buttonContainer.j()
    @JvmField val buttonContentColor: Long = colors.buttonContentColor.j()
    /** buttonContentColor under the name the feature action buttons read it. */
    @JvmField val buttonContent: Long = buttonContentColor
    /** These colors under the name compiled screens read them off the theme's colors. */
    val palette: AppColors get() = this
    @JvmField val buttonText: Long = colors.buttonText.j()
    @JvmField val selected: Long = colors.selected.j()
    @JvmField val highlight: Long = colors.highlight.j()
    @JvmField val indicator: Long = colors.indicator.j()
    @JvmField val selectedIndicator: Long = colors.selectedIndicator.j()
    @JvmField val unselectedIndicator: Long = colors.unselectedIndicator.j()
    @JvmField val timeline: Long = colors.timeline.j()
    @JvmField val stockLabelBackground: Long = colors.stockLabelBackground.j()
    @JvmField val stockLabelText: Long = colors.stockLabelText.j()
    @JvmField val inStock: Long = colors.inStock.j()
    @JvmField val lowStock: Long = colors.lowStock.j()
    @JvmField val outOfStock: Long = colors.outOfStock.j()
    @JvmField val primaryStart: Long = colors.primaryStart.j()
    @JvmField val primaryEnd: Long = colors.primaryEnd.j()
    @JvmField val disabledEnd: Long = colors.disabledEnd.j()
    @JvmField val cardSurface: Long = colors.cardSurface.j()
    @JvmField val success: Long = colors.success.j()
    @JvmField val onButton: Long = colors.onButton.j()
    @JvmField val outlineText: Long = colors.outlineText.j()
    @JvmField val primaryText: Long = colors.primaryText.j()
    @JvmField val error: Long = colors.error.j()
    @JvmField val orange: Long = colors.orange.j()
    @JvmField val orangeBorder: Long = colors.orangeBorder.j()
    @JvmField val blue: Long = colors.blue.j()
    @JvmField val blueBorder: Long = colors.blueBorder.j()
    @JvmField val yellow: Long = colors.yellow.j()
    @JvmField val yellowBorder: Long = colors.yellowBorder.j()
    @JvmField val resultBlue: Long = colors.resultBlue.j()
    @JvmField val resultYellow: Long = colors.resultYellow.j()
    @JvmField val resultOther: Long = colors.resultOther.j()
    @JvmField val dialogBackground: Long = colors.dialogBackground.j()
    @JvmField val hint: Long = colors.hint.j()
    @JvmField val hintColor: Long = colors.hintColor.j()
    @JvmField val borderColor: Long = colors.borderColor.j()
    @JvmField val linkColor: Long = colors.linkColor.j()
    @JvmField val gradientEnd: Long = colors.gradientEnd.j()
    @JvmField val trackColor: Long = colors.trackColor.j()
    @JvmField val label: Long = colors.label.j()
    @JvmField val noteColor: Long = colors.noteColor.j()
    @JvmField val placeholder: Long = colors.placeholder.j()
    @JvmField val placeholderHighlight: Long = colors.placeholderHighlight.j()
    @JvmField val statusBackground: Long = colors.statusBackground.j()
    @JvmField val infoBackground: Long = colors.infoBackground.j()
    @JvmField val infoIconBackground: Long = colors.infoIconBackground.j()
    /** placeholder, placeholderHighlight, iconTint and surface under the names some screens read. */
    val placeholderColor: Long get() = placeholder
    val placeholderHighlightColor: Long get() = placeholderHighlight
    @JvmField val iconColor: Long = iconTint
    val surfaceColor: Long get() = surface
    /** overlay and label under the names the cart screens read. */
    val scrim: Long get() = overlay
    val labelText: Long get() = label
    /** error under the name the sign-in code screen reads. */
    val errorText: Long get() = error
    /** textSecondary under the name the checkout's subtitles read. */
    val subtitle: Long get() = textSecondary
    /** surface and inactive under the names the face screens read. */
    val headerBackground: Long get() = surface
    val unselected: Long get() = inactive
    @JvmField val brand: Brand = Brand(colors.brand.container.j(), colors.brand.content.j(), colors.brand.secondaryText.j())
    /** The Material color scheme beneath the roles. */
    @JvmField val scheme: androidx.compose.material3.ColorScheme = colors.scheme

    /** The brand colors, packed. */
    class Brand(@JvmField val container: Long, @JvmField val content: Long, @JvmField val secondaryText: Long)

    /** The text colors by role (AppColorRoles.text), packed. */
    class TextColors(@JvmField val color: Long, @JvmField val heading: Long, @JvmField val secondary: Long) {
        /** The body text color ([color]). */
        val standard: Long get() = color
    }
}
