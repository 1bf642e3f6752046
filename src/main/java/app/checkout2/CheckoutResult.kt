package app.checkout2

/** How a bank-account checkout step ended ([Finished] with its result), handed back to the account's view model. */
interface CheckoutResult
