package app.ui3

/** The account graph's start screen (the account header, variant 0 of [AccountScreenContent]) under the name the market place graph uses. */
typealias MyAccountContent = AccountScreenContent

/** The account graph's orders screen ([AccountManagementRoute]) under the name the market place graph uses. */
typealias MyOrdersContent = AccountManagementRoute
