package models

/**
 * What the orders page's two-part lazy list shows: the orders page's state. SectionContent's compiled form (the pending
 * `app.compose.lambdas.ContentLambda` 1) reads it as [app.tallatro.state.AccountManagementState]; its item rows (the
 * pending `CheckoutListItem` 0) are the orders and its section rows the Tallatro orders.
 */
typealias ListContent = app.tallatro.state.AccountManagementState
