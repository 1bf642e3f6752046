package app.checkout

import recycler.RecyclerViewHolder

/** A row of [ShippingMethodAdapter]: one [ShippingMethodView]. */
class ShippingMethodViewHolder(val shippingMethodView: ShippingMethodView) : RecyclerViewHolder(shippingMethodView)
