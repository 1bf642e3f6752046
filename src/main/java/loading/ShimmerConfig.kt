package loading

/**
 * The options a list screen gives its loading placeholder, as it builds them: a bit set
 * ([defaults]) and five flags; the placeholder draws its shimmer lines alike for every option.
 */
class ShimmerConfig(
    @JvmField val defaults: Int,
    @JvmField val first: Boolean,
    @JvmField val second: Boolean,
    @JvmField val third: Boolean,
    @JvmField val fourth: Boolean,
    @JvmField val fifth: Boolean,
)
