// Stands in for Link's PrimaryButtonState under the name app.ui.settings.OrderState (the Link form state's
// primaryButtonState); its callers name only the state the form starts in.
package app.ui.settings

enum class OrderState { Disabled }
