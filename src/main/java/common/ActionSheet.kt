package common

/** Makes the coroutine scopes of API implementations and stores: [app.sheet.ActionSheet]. */
typealias ActionSheet = app.sheet.ActionSheet
