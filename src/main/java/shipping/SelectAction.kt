package shipping

/** The pick of a shipping option: [selected] holds it and [onSelectionChanged] is told. */
class SelectAction(@JvmField val onSelectionChanged: Function1<*, *>, @JvmField val selected: X.c0_2, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Any?): Any? {
        selected.value = option
        (onSelectionChanged as (Any?) -> Any?).invoke(option)
        return Unit
    }
}
