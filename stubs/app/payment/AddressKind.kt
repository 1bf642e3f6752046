// Stand-in for the payment library's card brand enum, under the name the app's callers use.
package app.payment

/** The card brands a card number can belong to; [Unknown] when none matches. */
enum class AddressKind {
  Visa,
  MasterCard,
  AmericanExpress,
  Discover,
  JCB,
  DinersClub,
  UnionPay,
  CartesBancaires,
  Unknown
}
