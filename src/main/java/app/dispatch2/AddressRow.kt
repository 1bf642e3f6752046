package app.dispatch2

/**
 * The row shown in place of the buy button ([BuyButtonState.buyButtonOverride]). The first commit
 * reads none of its members.
 */
class AddressRow
