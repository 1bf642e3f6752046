// Stand-in for RecyclerView's ViewHolder, under the name the app's list adapters use.
package recycler

import android.view.View

/** Holds one row's view and the position last bound into it (-1 before any). */
open class RecyclerViewHolder(val itemView: View) {
  var bindingAdapterPosition: Int = -1
}
