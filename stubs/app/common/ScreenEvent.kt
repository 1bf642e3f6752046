// Stands in for the payment SDK's update-payment-method screen's view action (the sealed parent of
// SaveButtonPressed and SetAsDefaultCheckboxChanged) under the name app.common.ScreenEvent.
package app.common

abstract class ScreenEvent
