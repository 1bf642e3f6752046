// Stands in for the payment SDK's branded theme (its colors, with default bits) under the name branding.BrandedTheme.
package branding

/** [colors] unless bit 1 of [defaults] leaves them at their default (none). */
class BrandedTheme(colors: Any?, defaults: Int) {
    val colors: Any? = if (defaults and 1 != 0) null else colors
}
