package shipping

/** The restart lambda of InfoChip under the name the cart screens build it by: the first commit's TextComposableLambda (kind 1). */
typealias ChipRecompose = app.payment.TextComposableLambda
