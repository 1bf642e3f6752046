package tracking

/** A screen view, [analytics.UIView], under the name its callers import. */
typealias ScreenEvent = analytics.UIView
