// Stands in for the payment library's card brand and account range under the names TaggedWrapper's callers use (cardbrands);
// Java callers can't see a typealias, so the brand is its own enum beside app.payment.AddressKind, with the same values.
package cardbrands

/** The card brands a card number can belong to; [Unknown] when none matches. */
enum class AddressKind { Visa, MasterCard, AmericanExpress, Discover, JCB, DinersClub, UnionPay, CartesBancaires, Unknown }

/** A range of card numbers and the brand it belongs to. */
class AccountRange(@JvmField val brandInfo: BrandInfo) {
    class BrandInfo(@JvmField val brand: AddressKind)
}
