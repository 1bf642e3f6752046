package app.layout

/** The account form events' parent, [layout.BaseLayout], under the name these callers import. */
typealias BaseLayout = layout.BaseLayout
