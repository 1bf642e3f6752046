// Stands in for Stripe Link's error text style (com.stripe.android.link.ui.ErrorTextStyle) under the name compiled callers
// use: its Small and Medium forms are the first commit's app.ui.settings.LargeCardStyle and SmallCardStyle (the same
// 4/12 and 12/20 dp icon and text paddings, 12/16 and 14/20 sp text, TextStyle default mask 16646105).
package styles

abstract class CardStyle
