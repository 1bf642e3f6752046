// Stand-in for RecyclerView's Adapter, under the name the app's list adapters extend.
package recycler

import android.view.ViewGroup

/** A list adapter: makes a holder per row and binds the row at a position into it. */
abstract class RecyclerAdapter {
  /** Tells the attached list which rows changed. */
  val observable = AdapterObservable()

  abstract fun getItemCount(): Int

  open fun getItemId(position: Int): Long = -1L

  abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerViewHolder

  abstract fun onBindViewHolder(holder: RecyclerViewHolder, position: Int)

  /** Binds the row at [position] into [holder] and records the position on it. */
  fun bindViewHolder(holder: RecyclerViewHolder, position: Int) {
    holder.bindingAdapterPosition = position
    onBindViewHolder(holder, position)
  }

  /** The adapter's change observers; the list showing it registers one to redraw a changed row. */
  class AdapterObservable {
    private val observers = mutableListOf<(Int) -> Unit>()

    fun registerObserver(observer: (Int) -> Unit) {
      observers.add(observer)
    }

    fun notifyItemChanged(position: Int) {
      observers.forEach { it(position) }
    }
  }
}
