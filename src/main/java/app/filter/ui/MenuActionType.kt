package app.filter.ui

/** The side menu's entries (analytics.MenuActionType) under the name the guide screens use. */
typealias MenuActionType = analytics.MenuActionType
