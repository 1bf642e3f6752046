// Stands in for Stripe Link's error text style (com.stripe.android.link.ui.ErrorTextStyle) under the name compiled callers
// use. Its Small and Medium forms are the first commit's app.ui.settings.LargeCardStyle and SmallCardStyle: the same
// 12 and 20 dp icons, 12/16 sp and 14/20 sp text in the default family, and the same TextStyle default mask 16646105.
package styles

abstract class CardStyle
