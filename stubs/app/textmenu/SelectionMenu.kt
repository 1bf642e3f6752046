// Stands in for Compose foundation's text-processing items of the context menu (invented app.textmenu name): one item per app that
// handles ACTION_PROCESS_TEXT, handed the selected text.
package app.textmenu

import android.content.Context
import android.content.Intent
import app.menu.TextMenuBuilder

object SelectionMenu {
    @JvmStatic fun addDefaultItems(menu: TextMenuBuilder, context: Context, editable: Boolean, text: String, selection: Long) {
        val start = (selection shr 32).toInt()
        val end = (selection and 0xffffffffL).toInt()
        val selected = text.substring(minOf(start, end).coerceIn(0, text.length), maxOf(start, end).coerceIn(0, text.length))
        val query = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        for (info in context.packageManager.queryIntentActivities(query, 0)) {
            val label = info.loadLabel(context.packageManager).toString()
            menu.items.add(J.d_2(info, label, 0) {
                context.startActivity(
                    Intent(query).setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            })
        }
    }
}
