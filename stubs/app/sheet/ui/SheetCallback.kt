// Stands in for the customer sheet's two sheet callbacks under the name app.sheet.ui.SheetCallback: kind 3 is the back press,
// kind 4 the sheet's dismissal, each handed to the view model.
package app.sheet.ui

import com.stripe.android.customersheet.CustomerSheetActivity

class SheetCallback(private val activity: CustomerSheetActivity, private val kind: Int) : callbacks.ClickAction {
    override fun invoke(): Any? {
        if (kind == 3) activity.g().onBackPressed() else activity.g().onDismissed()
        return Unit
    }
}
