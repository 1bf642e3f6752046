/*
 * Shows one shipping method as a row with its name, description and price and a selection icon,
 * and colours the row as selected or unselected. init inflates the layout, binds the four children
 * and fixes the colours once from an AccountViewModel, falling back to resource defaults.
 * setSelected only switches between those stored colours and toggles the icon. setShippingMethod
 * fills in the texts and formats the price.
 */
package app.checkout

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.A1_2
import databinding.ShippingMethodViewBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import model.ShippingMethod

public class ShippingMethodView(context: Context) : RelativeLayout(context, null, 0) {
    val views: ShippingMethodViewBinding

    val selectedColor: Int

    val unselectedPrimaryColor: Int

    val unselectedSecondaryColor: Int

    init {
        // themeConfig is read only during construction, so the colours stay fixed for the life of
        // the view.
        val themeConfig = AccountViewModel(context)

        LayoutInflater.from(context).inflate(R.layout.stripe_shipping_method_view, this)
        // Each required child is looked up after inflation. A missing id throws
        // NullPointerException naming the resource, so the layout must define all four children.
        val description = A1_2.w(this, R.id.description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.description))
        val name = A1_2.w(this, R.id.name) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.name))
        val price = A1_2.w(this, R.id.price) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.price))
        val selectedIcon = A1_2.w(this, R.id.selected_icon) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.selected_icon))
        views = ShippingMethodViewBinding(this, description, name, price, selectedIcon)
        // A configured colour whose alpha is below 16 counts as unset and is replaced by the
        // resource default. For example, alpha 0x0F takes the default, while 0x10 keeps the
        // configured colour.
        selectedColor = if (Color.alpha(themeConfig.selectedTextColor) < 16) context.getColor(R.color.stripe_accent_color_default) else themeConfig.selectedTextColor
        unselectedPrimaryColor = if (Color.alpha(themeConfig.unselectedTextColor) < 16) context.getColor(R.color.stripe_color_text_unselected_primary_default) else themeConfig.unselectedTextColor
        unselectedSecondaryColor = if (Color.alpha(themeConfig.unselectedLabelColor) < 16) context.getColor(R.color.stripe_color_text_unselected_secondary_default) else themeConfig.unselectedLabelColor
    }

    public override fun setSelected(selected: Boolean) {
        val uI = views
        if (selected) {
            uI.name.setTextColor(selectedColor)
            uI.description.setTextColor(selectedColor)
            uI.price.setTextColor(selectedColor)
            // Visibility 0 shows the icon. Visibility 4 hides it but keeps its space, so rows do
            // not shift when the selection moves.
            uI.selectedIcon.setVisibility(0)
        } else {
            uI.name.setTextColor(unselectedPrimaryColor)
            // The unselected description takes the secondary colour, unlike the name and the
            // price.
            uI.description.setTextColor(unselectedSecondaryColor)
            uI.price.setTextColor(unselectedPrimaryColor)
            uI.selectedIcon.setVisibility(4)
        }
    }

    public fun setShippingMethod(shippingMethod: ShippingMethod) {
        val uI = views
        uI.name.setText(shippingMethod.name)
        uI.description.setText(shippingMethod.description)
        // A zero amount keeps the free label and skips formatting entirely.
        var priceString = context.getString(R.string.stripe_price_free)
        val curr = shippingMethod.currency
        val amount = shippingMethod.amount
        if (amount != 0L) {
            // Configured with the currency symbol but not used for the result
            val currencyFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
            val currencySymbols = currencyFormat.getDecimalFormatSymbols()
            currencySymbols.setCurrencySymbol(curr.getSymbol(Locale.getDefault()))
            currencyFormat.setDecimalFormatSymbols(currencySymbols)
            // amount is in minor units. For example, 1999 in a currency with two default fraction
            // digits gives 19.99, and 500 in a currency with zero digits stays 500.0.
            val realAmount = amount / 10.0.pow(curr.getDefaultFractionDigits().toDouble())
            // This formatter uses the default locale's layout with the method's currency, and it
            // shows that currency's symbol as written in the default locale.
            val formatter = NumberFormat.getCurrencyInstance()
            formatter.setCurrency(curr)
            if (formatter is DecimalFormat) {
                val symbols = formatter.getDecimalFormatSymbols()
                symbols.setCurrencySymbol(curr.getSymbol(Locale.getDefault()))
                formatter.setDecimalFormatSymbols(symbols)
                priceString = formatter.format(realAmount)
            } else {
                // A formatter that is not a DecimalFormat uses the method's currency as it is.
                priceString = formatter.format(realAmount)
            }
        }
        uI.price.setText(priceString)
    }
}
