// Stands in for Stripe's FormHeaderInformation (lpmfoundations) under its minified name Ea.a_2: what a payment kind's
// UiDefinitionFactory (app.payment.intent.PaymentFlowHandler) returns for the form header. No member is called.
package Ea

class a_2
