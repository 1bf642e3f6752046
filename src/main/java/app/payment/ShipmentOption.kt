package app.payment

/** The payment sheet top bar's state under the name Java callers (`SwitchRowLambda`) take; [PaymentSheetTopBarState] is it. */
interface ShipmentOption
