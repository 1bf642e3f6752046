package app.json

import com.google.gson.Gson
import java.io.Reader
import java.lang.reflect.Type

/**
 * The app's JSON codec: writes model objects for storage and requests, and reads them back from
 * stored or received JSON. As with Gson, a null or empty text reads as null.
 */
open class JsonSerializer(val gson: Gson = Gson()) {
    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    fun <T> fromJson(reader: Reader, type: Type): T = gson.fromJson(reader, type)
}
