package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text styles that screens read by role, in groups, taken from the Material typography of the theme. */
class AppTypography(typography: Typography) {
    /** Styles of one group by size. */
    class Sizes(
        @JvmField val small: TextStyle,
        @JvmField val medium: TextStyle,
        @JvmField val large: TextStyle,
        @JvmField val regular: TextStyle = medium,
        @JvmField val subtitle: TextStyle = medium,
        @JvmField val buttonText: TextStyle = medium,
        @JvmField val cardText: TextStyle = medium,
        @JvmField val labelText: TextStyle = medium,
        @JvmField val primary: TextStyle = large,
        @JvmField val label: TextStyle = labelText,
        @JvmField val headline: TextStyle = large,
        @JvmField val sectionTitle: TextStyle = subtitle,
        @JvmField val screenTitle: TextStyle = regular,
        @JvmField val cartTitle: TextStyle = large,
        @JvmField val title: TextStyle = large,
        @JvmField val caption: TextStyle = small,
        /** The medium style in bold, for names and prices. */
        @JvmField val emphasis: TextStyle = medium.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold),
        /** The same, as the placed order's summary reads it (`CheckoutComposable`). */
        @JvmField val emphasized: TextStyle = emphasis,
    )

    /** Styles by the role of the text. */
    class Roles(typography: Typography) {
        @JvmField val title: TextStyle = typography.titleLarge
        @JvmField val subtitle: TextStyle = typography.titleMedium
        @JvmField val cardTitle: TextStyle = typography.titleMedium
        @JvmField val body: TextStyle = typography.bodyMedium
        @JvmField val body2: TextStyle = typography.bodySmall
        @JvmField val caption: TextStyle = typography.bodySmall
        @JvmField val label: TextStyle = typography.labelMedium
        @JvmField val actionLabel: TextStyle = typography.labelLarge
        @JvmField val detailsLabel: TextStyle = typography.labelSmall
        @JvmField val h5: TextStyle = typography.headlineSmall
        @JvmField val h6: TextStyle = typography.titleLarge
        @JvmField val headline: TextStyle = h5
        /** subtitle and title under the names the screen renderers read. */
        @JvmField val sectionTitle: TextStyle = subtitle
        @JvmField val screenTitle: TextStyle = title
        /** body under the name the account-activated page reads for its message (`ScreeningComposables` 1). */
        @JvmField val message: TextStyle = body
        /** The body style in bold, for the delivery date of an order. */
        @JvmField val emphasis: TextStyle = body.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        /** The same, as checkout's total reads it. */
        @JvmField val bodyEmphasis: TextStyle = emphasis
        /** title, label and body under the minified names RegisterFormContent reads (`m0().b.f`, `.i`, `.c`: its title, field
         *  labels, error and rationale texts, where OnboardingContent's same register header reads styles.title, .label, .body). */
        @JvmField val f: TextStyle = title
        @JvmField val i: TextStyle = label
        @JvmField val c: TextStyle = body
    }

    @JvmField val body = Sizes(typography.bodySmall, typography.bodyMedium, typography.bodyLarge, buttonText = typography.labelLarge,
        labelText = typography.labelMedium)
    @JvmField val regular = body
    @JvmField val button = Sizes(typography.labelSmall, typography.labelMedium, typography.labelLarge)
    @JvmField val label = Sizes(typography.labelSmall, typography.labelMedium, typography.labelLarge)
    @JvmField val title = Sizes(typography.titleSmall, typography.titleMedium, typography.titleLarge)
    @JvmField val headline = Sizes(typography.headlineSmall, typography.headlineMedium, typography.headlineLarge)
    @JvmField val heading = Sizes(typography.headlineSmall, typography.headlineMedium, typography.headlineLarge,
        regular = typography.headlineSmall, subtitle = typography.titleMedium, cardText = typography.titleSmall)
    @JvmField val headings = heading
    @JvmField val styles = Roles(typography)
    /** [styles] under the minified name RegisterFormContent reads. */
    @JvmField val b = styles
    @JvmField val textStyles = styles
    @JvmField val typography = styles
    @JvmField val text = styles
    @JvmField val primary = styles
    @JvmField val secondary = styles
    @JvmField val material: Typography = typography
}
