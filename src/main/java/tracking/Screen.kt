package tracking

/** The screens analytics names, [analytics.ScreenType], under the name its callers import. */
typealias Screen = analytics.ScreenType
