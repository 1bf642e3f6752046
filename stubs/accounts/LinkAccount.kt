// Stands in for the payment SDK's Link account (accounts.LinkAccount): the account's email and its phone number as shown (redacted).
package accounts

class LinkAccount(val email: String, val redactedPhoneNumber: String)
