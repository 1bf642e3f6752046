// Stands in for the payment SDK's Link consumer-lookup kind (what a customer id is looked up as).
package app.account.customer

enum class CustomerLookup {
    CUSTOMER_OBJECT,
}
