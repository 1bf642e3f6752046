// Stands in for the payment library's card account range service under the name cardbrands.AccountRangeService: it holds the
// account ranges found for the card number typed so far (j). The stand-in has no table of ranges to look a number up in, so
// it finds none.
package cardbrands

class AccountRangeService {
    /** The account ranges of the number typed so far. */
    @JvmField
    val j: List<AccountRange> = emptyList()
}
