// Stands in for Compose's Saver and SaverScope under the names saving.StateSaver / saving.SaveScope (save in its compiled form).
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

/** Saver.save as compiled callers call it: the scope first, then the value; null saves nothing. */
interface StateSaver {
    fun save(scope: SaveScope, value: Any?): Any?
}
