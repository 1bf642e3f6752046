package actions

/**
 * The pick of one month-supply price for a cart item (kind 3): closes the picker ([showDialog]), keeps the months in
 * [selectedMonths] and reports the item and months to [onSelect].
 */
class StateAction(
    @JvmField val showDialog: X.c0_2,
    @JvmField val selectedMonths: X.c0_2,
    @JvmField val option: com.velrevex.tallatro.model.store.PackGroupSupplyPrice,
    @JvmField val onSelect: rd.d_2<*, *, *>,
    @JvmField val item: Any?,
    @JvmField val kind: Int,
) : rd.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        showDialog.value = false
        selectedMonths.value = option.monthSupply
        (onSelect as (Any?, Any?) -> Any?).invoke(item, option.monthSupply)
        return Unit
    }
}
