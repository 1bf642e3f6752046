// Stands in for a library's shared kotlinx.serialization Json instance (minified as app.format.JsonFormat).
package app.format

import kotlinx.serialization.json.Json

object JsonFormat {
    @JvmStatic
    val json: Json = Json
}
