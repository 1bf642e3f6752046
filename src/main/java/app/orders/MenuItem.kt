package app.orders

/** A side-menu entry, [MenuItem2], under the name the menu actions use. */
typealias MenuItem = MenuItem2
