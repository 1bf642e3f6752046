// Stand-in for the view binding the payment library generates for stripe_shipping_method_view.
package databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/** The shipping method row's views. */
class ShippingMethodViewBinding(
  val root: View,
  val description: TextView,
  val name: TextView,
  val price: TextView,
  val selectedIcon: AppCompatImageView
)
