// Stands in for the payment library's card account range service under the name cardbrands.AccountRangeService: it holds the
// account ranges found for the card number typed so far (j), looked up by the number's leading digits.
package cardbrands

class AccountRangeService {
    /** The account ranges of the number typed so far. */
    @JvmField
    var j: List<AccountRange> = emptyList()

    /** Finds the ranges whose leading digits the typed number starts with. */
    fun onNumberChanged(number: String) {
        val digits = number.filter(Char::isDigit)
        j = if (digits.isEmpty()) emptyList() else PREFIXES.filter { (prefix, _) -> digits.startsWith(prefix) }
            .map { (_, brand) -> AccountRange(AccountRange.BrandInfo(brand)) }
    }

    private companion object {
        val PREFIXES: List<Pair<String, AddressKind>> =
            listOf("4" to AddressKind.Visa, "34" to AddressKind.AmericanExpress, "37" to AddressKind.AmericanExpress,
                "35" to AddressKind.JCB, "36" to AddressKind.DinersClub, "38" to AddressKind.DinersClub,
                "6011" to AddressKind.Discover, "65" to AddressKind.Discover, "62" to AddressKind.UnionPay) +
                (51..55).map { it.toString() to AddressKind.MasterCard } +
                (22..27).map { it.toString() to AddressKind.MasterCard } +
                (300..305).map { it.toString() to AddressKind.DinersClub }
    }
}
