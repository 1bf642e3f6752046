// Stands in for the payment SDK's Link screen route (route.LinkScreenRoute) that the verification screen is shown under.
package route

class LinkScreenRoute
