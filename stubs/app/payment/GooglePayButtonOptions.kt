// Stands in for the Google Pay compose button's theme and type (com.google.pay.button's ButtonTheme and ButtonType, a
// library not served here) under the names the first commit's Java callers cast them to: app.payment.AppEventType (the
// theme) and app.payment.AppConfigSaver (the type). app.payment.AsyncImageContent 0 only hands them on to the button
// (UiHelpers.googlePayButtonContent), so they have no members; the pending WalletActionLambda 0 would read each one's
// int `value` into the button's options.
package app.payment

/** The Google Pay button's theme. */
class AppEventType

/** The Google Pay button's type. */
class AppConfigSaver
