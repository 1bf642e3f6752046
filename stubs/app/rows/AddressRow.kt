// Stands in for the payment SDK's FormArguments under the name app.rows.AddressRow (the Link form state's
// formArguments). Its callers read no member of it.
package app.rows

class AddressRow
