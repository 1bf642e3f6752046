package base

/**
 * What the cart screen does with the intent it is opened with; the entry's name travels in the
 * intent's extras, and Unknown stands for an intent that names none.
 */
enum class CartAction {
    AddToCartNovus,
    AddToCartTallatro,
    EditCartItem,
    Unknown,
}
