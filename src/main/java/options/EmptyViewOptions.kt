package options

/** The options of the empty cart view as the compiled caller gives them: the defaults mask, then five flags. */
class EmptyViewOptions(
    @JvmField val defaults: Int,
    @JvmField val first: Boolean,
    @JvmField val second: Boolean,
    @JvmField val third: Boolean,
    @JvmField val fourth: Boolean,
    @JvmField val fifth: Boolean,
)
