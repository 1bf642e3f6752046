package app.orders

/** A status that can be chosen, shown by its icon. */
interface StatusChoice {
    val iconRes: Int
}
