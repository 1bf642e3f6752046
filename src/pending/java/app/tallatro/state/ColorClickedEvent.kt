package app.tallatro.state

internal data class ColorClickedEvent(val colorKey: String, val sku: String): ActiveFilter {
    /**
     * Prints under the OnColorClicked name rather than the class name.
     */
    override fun toString(): String = "OnColorClicked(colorKey=$colorKey, sku=$sku)"
}
