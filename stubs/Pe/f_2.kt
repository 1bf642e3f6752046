// Stands in for Stripe's TransformSpecToElements under its minified name Pe.f_2: what
// UiDefinitionFactory.RequiresSharedDataSpec (app.payment.intent.ExtendedFlowHandler) builds form elements with. No member is called.
package Pe

class f_2
