package app.concurrent

/** The scope factory, [app.sheet.ActionSheet], under the name the navigator imports. */
typealias ActionSheet = app.sheet.ActionSheet
