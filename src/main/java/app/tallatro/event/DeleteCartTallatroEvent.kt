package app.tallatro.event

data class DeleteCartTallatroEvent(
    val orderId: String
) {

    /**
     * Replaces the generated data-class text. The DeleteCartTallatro label stays fixed on rename.
     */
    override fun toString(): String {
        return "DeleteCartTallatro(orderId=$orderId)"
    }
}
