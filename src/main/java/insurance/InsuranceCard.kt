package insurance

/** A patient's insurance card as the insurance form keeps it. */
data class InsuranceCard(val memberId: String?) {
    companion object {
        /** Bit of [copy]'s defaults mask that keeps the card's own member id. */
        private const val KEEP_MEMBER_ID = 1 shl 7

        /** A copy of [card]; the member id is replaced by [memberId] unless [defaults] keeps it. */
        @JvmStatic
        fun copy(card: InsuranceCard, marker: Any?, memberId: String?, defaults: Int): InsuranceCard =
            if (defaults and KEEP_MEMBER_ID != 0) card else card.copy(memberId = memberId)
    }
}
