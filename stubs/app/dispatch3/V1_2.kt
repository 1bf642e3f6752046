// Stands in for Stripe's SharedDataSpec (the server's form spec of one payment kind) under the name app.dispatch3.V1_2,
// as UiDefinitionFactory.RequiresSharedDataSpec (app.payment.intent.ExtendedFlowHandler) takes it. No member is called.
package app.dispatch3

class V1_2
