// Stands in for kotlinx.serialization-json's tree encoder under its minified name Ud.n_2: the tags of the elements being
// written (a) and putElement (N), which stores an element under its key.
package Ud

import kotlinx.serialization.json.JsonElement

open class n_2 {
    @JvmField val a = ArrayList<String>()
    @JvmField val content = LinkedHashMap<String, JsonElement>()

    open fun N(element: JsonElement, key: String) {
        content[key] = element
    }
}
