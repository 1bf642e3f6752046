package app.ui.components

/** The stock state of a product, shown as a label or badge. */
enum class ProductTag : T {
    InStock,
    LowInStock,
    OutOfStock;

    companion object {
        /** LowInStock under the name the product model uses. */
        val LowStock: ProductTag get() = LowInStock
    }
}

/** ProductTag under the name the product details use for the badge. */
typealias ProductBadge = ProductTag

/** How a product is laid out: a row of a list, or the full details. */
enum class ProductLayout {
    List,
    Detail,
}

/** Where an update stands in a list of updates. */
enum class UpdatePosition {
    FirstItem,
    Item,
    LastItem,
}

/** The numbered steps of a step indicator; each shows its position. */
enum class StepIcon {
    One,
    Two,
    Three,
    Four,
}
