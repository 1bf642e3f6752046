// Stands in for the payment SDK's saved payment method as the saved-methods state holds it (minified as app.model.BankAccountInfo).
package app.model

interface BankAccountInfo
