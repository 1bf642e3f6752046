// Stands in for Material Components' MaterialAlertDialogBuilder under its minified name b_2 (f title, b message, e/c/d positive/negative/neutral button, a cancelable), built on android.app.AlertDialog.
package y7

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button

class b_2(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun f(title: CharSequence?): b_2 = apply { builder.setTitle(title) }

    fun b(message: CharSequence?): b_2 = apply { builder.setMessage(message) }

    fun e(text: CharSequence?, listener: DialogInterface.OnClickListener?): b_2 = apply { builder.setPositiveButton(text, listener) }

    fun c(text: CharSequence?, listener: DialogInterface.OnClickListener?): b_2 = apply { builder.setNegativeButton(text, listener) }

    fun d(text: CharSequence?, listener: DialogInterface.OnClickListener?): b_2 = apply { builder.setNeutralButton(text, listener) }

    fun a(cancelable: Boolean): b_2 = apply { builder.setCancelable(cancelable) }

    fun show(): Shown = Shown(builder.show())

    /** The dialog on screen; d is getButton. */
    class Shown(@JvmField val dialog: AlertDialog) {
        fun d(which: Int): Button = dialog.getButton(which)
    }
}
