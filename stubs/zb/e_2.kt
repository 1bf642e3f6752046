// Stands in for the second parameter of Stripe's UiDefinitionFactory.Simple.createFormHeaderInformation (the SDK after
// 20.47.3 takes the payment method's incentive there) under its minified name zb.e_2. No member is called.
package zb

class e_2
