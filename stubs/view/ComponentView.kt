// Stands in for the payment SDK's component view type, which a value is cast to when it is one.
package view

interface ComponentView
