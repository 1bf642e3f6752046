package app.checkout

import android.view.View

/** A click on a shipping method row selects the method bound into [holder]. */
class ShippingMethodClickListener(
  private val kind: Int,
  private val adapter: ShippingMethodAdapter,
  private val holder: ShippingMethodViewHolder
) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.selectIndex(holder.bindingAdapterPosition)
  }
}
