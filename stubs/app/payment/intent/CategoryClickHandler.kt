// Stands in for Stripe's UiDefinitionFactory.Arguments (lpmfoundations), which the renamer named
// app.payment.intent.CategoryClickHandler: what PaymentFlowHandler.buildItems takes to build a form. No member is called.
package app.payment.intent

class CategoryClickHandler
