/*
 * Binds a list of shipping methods to rows and keeps one selected position, reporting each change
 * through onMethodSelected. Both methods and the callback must be assigned before the adapter is
 * used.
 */
package app.checkout

import android.view.ViewGroup
import model.ShippingMethod
import recycler.RecyclerAdapter
import recycler.RecyclerViewHolder

public class ShippingMethodAdapter : RecyclerAdapter() {

    public lateinit var onMethodSelected: (ShippingMethod) -> Unit

    public lateinit var methods: List<ShippingMethod>

    public var selectedIndex = 0

    public override fun getItemCount(): Int = methods.size

    /**
     * Ids come from the method's hash, so equal methods share an id.
     */
    public override fun getItemId(position: Int): Long = methods[position].hashCode().toLong()

    public override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val vh = holder as ShippingMethodViewHolder
        val m = methods[position]
        vh.shippingMethodView.setShippingMethod(m)
        vh.shippingMethodView.setSelected(position == selectedIndex)
        vh.shippingMethodView.setOnClickListener(ShippingMethodClickListener(0, this, vh))
    }

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerViewHolder =
        ShippingMethodViewHolder(ShippingMethodView(parent.context))

    /**
     * Repeating the current index does nothing and fires no callback; otherwise both the old row
     * and the new row are refreshed.
     */
    public fun selectIndex(index: Int) {
        if (selectedIndex != index) {
            observable.notifyItemChanged(selectedIndex)
            observable.notifyItemChanged(index)
            selectedIndex = index
            onMethodSelected.invoke(methods[index])
        }
    }
}
