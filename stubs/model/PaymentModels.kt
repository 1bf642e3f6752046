// Stands in for the payment SDK's API models: tokens, cards, bank accounts and the payment details Link and SEPA debits carry.
package model

import java.util.Date

/** A token's kind with the code the API gives it; the order is the one the parser relies on (Card first, BankAccount second). */
enum class TokenType(val code: String) {
    Card("card"),
    BankAccount("bank_account"),
    Pii("pii"),
    Account("account"),
    CvcUpdate("cvc_update"),
    Person("person"),
}

data class Token(
    val id: String,
    val type: TokenType,
    val created: Date,
    val livemode: Boolean,
    val used: Boolean,
    val bankAccount: BankAccount? = null,
    val card: Card? = null,
) {
    /** The compiled default-arguments form: bit 5 of [mask] leaves out [bankAccount], bit 6 [card]. */
    constructor(id: String, type: TokenType, created: Date, livemode: Boolean, used: Boolean, bankAccount: BankAccount?, card: Card?, mask: Int) :
        this(id, type, created, livemode, used, if (mask and 32 != 0) null else bankAccount, if (mask and 64 != 0) null else card)
}

data class BankAccount(val id: String?, val bankName: String?, val last4: String?, val country: String?, val currency: String?)

data class Card(val id: String?, val brand: String?, val last4: String?, val expMonth: Int?, val expYear: Int?, val country: String?)

/** What a Link payment method pays with. */
sealed interface LinkPaymentDetails

class LinkCard(val last4: String?) : LinkPaymentDetails

class LinkBankAccount(val bankName: String?, val last4: String?) : LinkPaymentDetails

typealias SepaDebitDetails = sepa.SepaDebitInfo

class UsBankAccount(val bankName: String?, val last4: String?)
